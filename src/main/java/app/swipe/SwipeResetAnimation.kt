package app.swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class SwipeResetAnimation(
    val node: SwipeTarget,
    val offsetState: Animatable<Float, AnimationVector1D>,
    val startOffset: Float
) {
    suspend operator fun invoke() {
        val target = node
        // SwipeTargetNode animates back to startOffset. SwipeNodeTarget pushes its node, jumps to
        // startOffset and animates in to 0.
        if (target is SwipeTargetNode) {
            offsetState.animateTo(startOffset)
        } else if (target is SwipeNodeTarget) {
            val value = target.node
            BrowserScreen.backStack.add(value)
            offsetState.snapTo(startOffset)
            offsetState.animateTo(0f)
        }
        // Only a SwipeTargetNode pops the back stack and resets the offset to 0.
        if (target !is SwipeTargetNode) return
        val value = BrowserScreen.backStack
        if (value.isNotEmpty()) {
            value.removeAt(value.lastIndex)
        }
        offsetState.snapTo(0f)
    }
}
