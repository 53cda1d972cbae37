// Adapters for Compose's Constraints (a packed long on the JVM, so its members have names Java
// cannot call) and Density.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapters

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Constraints: [getMaxWidth] is maxWidth of packed constraints. */
object ConstraintsAdapter {
    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
}

/** Density; [toPx] is Dp.toPx; [of] holds a real one. */
interface DensityAdapter : Density {
    fun toPx(dp: Float): Any = dp.dp.toPx()

    companion object {
        @JvmStatic
        fun of(density: Density): DensityAdapter = density as? DensityAdapter ?: object : DensityAdapter, Density by density {}
    }
}
