// Stand-in for Wear Compose Material3's CircularProgressIndicator (not served by the registries
// reached here): a ring along the edge of its bounds, its arc sweeping the progress, with the
// progress semantics the real one gives.
package androidx.wear.compose.material3

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

@Composable
fun CircularProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier) {
    Canvas(modifier.progressSemantics(progress())) {
        val stroke = 4.dp.toPx()
        val style = Stroke(stroke)
        val inset = androidx.compose.ui.geometry.Offset(stroke / 2, stroke / 2)
        val size = androidx.compose.ui.geometry.Size(size.width - stroke, size.height - stroke)
        drawArc(Color(0x33FFFFFF), 0f, 360f, false, inset, size, style = style)
        drawArc(Color(0xFF769CDF), -90f, 360f * progress().coerceIn(0f, 1f), false, inset, size, style = style)
    }
}
