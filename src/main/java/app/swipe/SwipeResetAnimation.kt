/*
 * Returns a swipe offset to rest according to the swipe state. A target node animates to the start
 * offset, pops the last back-stack entry and snaps to zero. An active dialog state is pushed back
 * onto the back stack and animates from the start offset to zero.
 */
package app.swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class SwipeResetAnimation(
    val swipeState: SwipeState?,
    val offsetState: Animatable<Float, AnimationVector1D>,
    val startOffset: Float
) : SuspendBody() {
    constructor(swipeState: SwipeState?, offset: adapters.AnimatableAdapter, startOffset: Float, continuation: Any?) : this(swipeState, offset.animatable, startOffset)

    override suspend operator fun invoke() {
        val target = swipeState
        if (target is SwipeTargetNode) {
            offsetState.animateTo(startOffset)
        } else if (target is ActiveDialogState) {
            val dialog = target.dialogState
            BrowserScreen.backStack.add(dialog)
            offsetState.snapTo(startOffset)
            offsetState.animateTo(0f)
        }
        // Only target-node swipes pop the back stack; dialog and null states stop here.
        if (target !is SwipeTargetNode) return
        val backStack = BrowserScreen.backStack
        if (backStack.isNotEmpty()) {
            backStack.removeAt(backStack.lastIndex)
        }
        offsetState.snapTo(0f)
    }
}
