// Pending stand-in, not an adapter: the UI kit's ProgressBar (issue 4 writes ComposeHelpers4). Only
// the call shape DownloadItemRow uses, with the progress range in the semantics; delete
// stubs/pending/ when issue 4's ComposeHelpers4 is in the build.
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
