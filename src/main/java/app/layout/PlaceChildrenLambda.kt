/*
 * Lays out every measured child through ChildPlacer when invoked with a placement scope. It passes
 * each child the layout direction, the current start and end alignment values and the spacing
 * alignment.
 */
package app.layout

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class PlaceChildrenLambda(
    val placeables: Array<Placeable>,
    val layoutData: List<Any?>,
    val measureScope: adapters.MeasureScope,
    val alignmentStart: Ref.IntRef,
    val alignmentEnd: Ref.IntRef,
    val spacing: SpacingData
) : (Any) -> Any {
    override fun invoke(receiver: Any): Any {
        val placementScope = receiver as Placeable.PlacementScope
        // layoutData is indexed alongside placeables, so it must have at least as many entries,
        // and each must be a Measurable.
        placeables.forEachIndexed { index, placeable ->
            ChildPlacer.place(
                placementScope,
                placeable,
                layoutData[index] as adapters.Measurable,
                measureScope.layoutDirection,
                alignmentStart.element,
                alignmentEnd.element,
                spacing.alignment
            )
        }
        return Unit
    }
}
