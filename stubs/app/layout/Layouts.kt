// Adapters: machine names of Compose foundation-layout's Row and Column measure policies and scopes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
object D_2 {
    @JvmStatic
    fun a(arrangement: Any, alignment: Alignment.Vertical, composer: adapters.ComposerAdapter, changed: Int): E_2 =
        E_2(RowMeasurePolicy(arrangement as Arrangement.Horizontal, alignment))
}

/** A Row's measure policy. */
class E_2(private val policy: MeasurePolicy) : k0.A_2, MeasurePolicy by policy {
    override fun equals(other: Any?) = other is E_2 && other.policy == policy

    override fun hashCode() = policy.hashCode()
}

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
object r_2 {
    @JvmStatic
    fun a(arrangement: Any, alignment: Any, composer: adapters.ComposerAdapter, changed: Int): q.t_2 =
        q.t_2(ColumnMeasurePolicy(arrangement as Arrangement.Vertical, alignment as Alignment.Horizontal))
}

/** ColumnScopeInstance ([b]) and RowScopeInstance ([c]); [d] is RowScope's weight(1f). */
class u_2 private constructor(@JvmField val scope: Any) {
    companion object {
        @JvmField
        val b = u_2(ColumnScopeInstance)

        @JvmField
        val c = u_2(RowScopeInstance)

        @JvmStatic
        fun d(): Modifier = with(RowScopeInstance) { Modifier.weight(1f, true) }
    }
}
