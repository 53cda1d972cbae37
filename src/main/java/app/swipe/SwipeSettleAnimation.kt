/*
 * Settles a released swipe at the threshold or at zero, using the fling velocity to predict where
 * the drag would stop. Settling at the threshold also pops the last back-stack entry and resets
 * the offset to zero.
 */
package app.swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class SwipeSettleAnimation(
    val offsetState: Animatable<Float, AnimationVector1D>,
    val threshold: Float
) : SuspendFloatBody() {
    constructor(offset: adapters.AnimatableAdapter, threshold: Float, continuation: Any?) : this(offset.animatable, threshold)

    override suspend operator fun invoke(velocity: Float) {
        // Exponential decay: predicts where the fling would come to rest
        val absVelocityThreshold = Math.max(1.0E-7f, Math.abs(0.1f))
        val friction = Math.max(0.0001f, 1.0f) * -4.2f
        val startOffset = offsetState.value

        // A speed of 0.1 or less counts as no fling, so the predicted stop is the current offset.
        val finalOffset = if (Math.abs(velocity) <= absVelocityThreshold) {
            startOffset
        } else {
            val settleTime = Math.log(Math.abs(absVelocityThreshold / velocity).toDouble()) / friction * 1000
            val delta = velocity / friction
            val exponent = friction * settleTime / 1000.0f
            val convergence = Math.exp(exponent.toDouble()).toFloat()
            // With start 100 and velocity 420, delta is -100 and convergence is about 0.00024, so
            // the predicted stop is near 199.98.
            startOffset - delta + delta * convergence
        }

        val halfThreshold = threshold / 2f
        // A predicted stop of exactly half the threshold settles closed.
        val targetOffset = if (finalOffset > halfThreshold) threshold else 0f

        offsetState.animateTo(targetOffset)

        if (targetOffset != 0f) {
            val backStack = BrowserScreen.backStack
            if (backStack.isNotEmpty()) {
                backStack.removeAt(backStack.lastIndex)
            }
            offsetState.snapTo(0f)
        }
    }
}
