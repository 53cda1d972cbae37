// Placeholder for the UI kit's ComposeHelpers4.ProgressBar (the UI kit issue writes it; delete this
// file then): a bar with its progress range in the semantics, in the call shape DownloadItemRow uses.
@file:JvmName("ComposeHelpers4")

package app.ui.common

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics

@Composable
fun ProgressBar(modifier: O.l_2, value: M2.a_2, trackColor: Long, barColor: Long) {
    val fraction = (value.a() as Number).toFloat()
    Canvas(modifier.semantics { progressBarRangeInfo = ProgressBarRangeInfo(fraction.coerceIn(0f, 1f), 0f..1f) }) {
        drawRect(Color(trackColor.toULong()))
        drawRect(Color(barColor.toULong()), size = size.copy(width = size.width * fraction))
    }
}
