// Adapters: machine names of Compose foundation-layout's Arrangement and the Column measure policy.
package q

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy

/** Arrangement: [a] Start, [b] Top. */
object g_2 {
    @JvmField
    val a: Any = Arrangement.Start

    @JvmField
    val b: Any = Arrangement.Top
}

/** A Column's measure policy. */
class t_2(private val policy: MeasurePolicy) : k0.A_2, MeasurePolicy by policy {
    override fun equals(other: Any?) = other is t_2 && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
