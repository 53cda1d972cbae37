// Adapters: animation-core's Float VectorConverter and Animatable under machine names. The
// Kotlin animation classes take the real Animatable held in [d_2.animatable].
package k

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter

/** [a] is Float.VectorConverter. */
object L_2 {
    @JvmField
    val a = Float.VectorConverter
}

/** Animatable(initial, visibilityThreshold); [d] is its value. */
class d_2(initial: Any?, converter: Any?, threshold: Any?, mask: Int) {
    @JvmField
    val animatable: Animatable<Float, AnimationVector1D> = Animatable(initial as Float, threshold as Float)

    fun d(): Any = animatable.value
}
