// Adapter: Compose foundation's DraggableKt: [NoOpOnDragStarted] is its no-op start callback;
// [draggable] builds the horizontal DraggableElement.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapters

import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

object DraggableFunctions {
    @JvmField
    val NoOpOnDragStarted = NoOpOnDragStarted()

    /**
     * Orientation is always Horizontal here, whereas foundation's Modifier.draggable takes it as a
     * parameter.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun draggable(
        state: DraggableState, enabled: Boolean, interactionSource: MutableInteractionSource?,
        startDragImmediately: Boolean, onDragStarted: Any, onDragStopped: Any, reverseDirection: Boolean
    ): Modifier =
        DraggableElement(
            state, Orientation.Horizontal, enabled, interactionSource, startDragImmediately,
            onDragStarted as suspend CoroutineScope.(androidx.compose.ui.geometry.Offset) -> Unit,
            onDragStopped as suspend CoroutineScope.(Float) -> Unit, reverseDirection
        )
}
