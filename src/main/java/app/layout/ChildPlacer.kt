/*
 * Places a Box child at a position its Alignment computes. Suppressing the visibility checks lets
 * it read Box's internal child data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.layout.BoxChildDataNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Box's placement of one child: its own alignment if it has one, else the box's. */
object ChildPlacer {
    fun place(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        boxWidth: Int,
        boxHeight: Int,
        alignment: Alignment,
    ) {
        // A child given its own alignment through Box's child modifier carries a BoxChildDataNode;
        // any other parent data falls back to the box's alignment.
        val childAlignment = (measurable.parentData as? BoxChildDataNode)?.alignment ?: alignment
        // For example, Center with a 40×20 child in a 100×100 box gives (30, 40).
        val position = childAlignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
        with(scope) { placeable.place(position) }
    }
}
