// Adapters: machine names of Compose's corner sizes and RoundedCornerShape.
package u

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** A corner size in dp. */
class b_2(dp: Float) : CornerSize by CornerSize(dp.dp)

/** A corner size in percent of the shape's smaller side. */
class c_2(percent: Int) : CornerSize by CornerSize(percent)

/** A RoundedCornerShape. */
class d_2(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    private val shape = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

    override fun copy(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) =
        d_2(topStart, topEnd, bottomEnd, bottomStart)

    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ) = shape.createOutline(size, topStart, topEnd, bottomEnd, bottomStart, layoutDirection)
}
