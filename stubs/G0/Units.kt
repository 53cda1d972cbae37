// Adapters: machine names of Compose's Constraints, Density and IntOffset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G0

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Constraints: [h] is maxWidth of packed constraints. */
object a_2 {
    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth
}

/** Density; [u] is Dp.toPx; [of] holds a real one. */
interface b_2 : Density {
    fun u(dp: Float): Any = dp.dp.toPx()

    companion object {
        @JvmStatic
        fun of(density: Density): b_2 = density as? b_2 ?: object : b_2, Density by density {}
    }
}

/** A boxed IntOffset. */
class g_2(@JvmField val packed: Long)
