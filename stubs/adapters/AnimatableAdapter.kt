// Adapter: animation-core's Animatable(initial, visibilityThreshold) for a Float, held; the Kotlin
// animation classes take the real Animatable in [animatable]; [getValue] is its value.
package adapters

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class AnimatableAdapter(initial: Any?, converter: Any?, threshold: Any?, mask: Int) {
    @JvmField
    val animatable: Animatable<Float, AnimationVector1D> = Animatable(initial as Float, threshold as Float)

    fun getValue(): Any = animatable.value
}
