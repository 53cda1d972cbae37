// Adapters for Compose's corner sizes and RoundedCornerShape (CornerSize(Dp) has a name Java cannot
// call).
package adapters

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** A corner size in dp. */
class DpCornerSizeAdapter(dp: Float) : CornerSize by CornerSize(dp.dp)

/** A corner size in percent of the shape's smaller side. */
class PercentCornerSizeAdapter(percent: Int) : CornerSize by CornerSize(percent)

/** A RoundedCornerShape. */
class RoundedCornerShapeAdapter(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    private val shape = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

    override fun copy(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) =
        RoundedCornerShapeAdapter(topStart, topEnd, bottomEnd, bottomStart)

    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ) = shape.createOutline(size, topStart, topEnd, bottomEnd, bottomStart, layoutDirection)
}
