@file:JvmName("ProgressBars")

package app.ui.common

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import app.swipe.OffsetTransform
import app.ui.theme.AppTheme
import app.ui.theme.ProgressCanvasLambda
import app.ui.theme.colorOf
import download.ui.ProgressFraction

/**
 * A bar filled to the fraction that [value] gives, with its progress in the semantics. A colour of
 * 0 (transparent) takes the theme's: surface container for the track, primary for the bar.
 */
@JvmName("ProgressBar")
@Composable
fun ProgressBar(modifier: Modifier, value: ProgressFraction, trackColor: Color, barColor: Color) {
    val track = if (trackColor.value == 0UL) colorOf(AppTheme.colorScheme.surfaceContainer) else trackColor
    val bar = if (barColor.value == 0UL) colorOf(AppTheme.colorScheme.primary) else barColor
    Canvas(modifier.semantics(mergeDescendants = true) { OffsetTransform(value, 3).invoke(adapters.SemanticsPropertyReceiverAdapter.of(this)) }) {
        ProgressCanvasLambda(value, track.value.toLong(), bar.value.toLong()).invoke(adapters.DrawScopeAdapter(this))
    }
}
