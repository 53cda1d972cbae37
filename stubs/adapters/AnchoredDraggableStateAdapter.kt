// Adapter: Compose foundation's AnchoredDraggableState, held; [requireOffset] is its offset.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package adapters

import androidx.compose.foundation.gestures.AnchoredDraggableState

class AnchoredDraggableStateAdapter(@JvmField val state: AnchoredDraggableState<*>) {
    fun requireOffset(): Float = state.requireOffset()
}
