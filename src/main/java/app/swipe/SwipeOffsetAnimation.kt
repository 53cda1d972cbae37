/*
 * Moves the swipe offset by a drag delta with no animation, never below zero.
 */
package app.swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class SwipeOffsetAnimation(
    val offsetState: Animatable<Float, AnimationVector1D>,
    val delta: Float
) {
    suspend operator fun invoke() {
        val current = offsetState.value
        // For example, 5 plus -12 gives 0, not -7.
        val clamped = (current + delta).coerceAtLeast(0f)
        offsetState.snapTo(clamped)
    }
}
