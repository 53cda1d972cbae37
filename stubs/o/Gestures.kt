// Adapters: machine names of foundation's draggable: the draggable state, its no-op start
// callback, the horizontal draggable element, and an anchored-drag state's offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package o

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

/** DraggableState(onDelta). */
class I_2(onDelta: Function1<Any?, Any?>) : DraggableState by DraggableState({ onDelta.invoke(it) })

/** DraggableKt's NoOpOnDragStarted. */
class f0_2 : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, offset: Any?, continuation: Any?): Any? = Unit
}

/** DraggableKt: [a] is NoOpOnDragStarted; [draggable] builds the horizontal DraggableElement. */
object g0_2 {
    @JvmField
    val a = f0_2()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun draggable(
        state: DraggableState, enabled: Boolean, interactionSource: MutableInteractionSource?,
        startDragImmediately: Boolean, onDragStarted: Any, onDragStopped: Any, reverseDirection: Boolean
    ): androidx.compose.ui.Modifier =
        DraggableElement(
            state, Orientation.Horizontal, enabled, interactionSource, startDragImmediately,
            onDragStarted as suspend CoroutineScope.(androidx.compose.ui.geometry.Offset) -> Unit,
            onDragStopped as suspend CoroutineScope.(Float) -> Unit, reverseDirection
        )
}

/** An anchored-drag state; [e] is its offset. */
class u_2(@JvmField val state: AnchoredDraggableState<*>) {
    fun e(): Float = state.requireOffset()
}
