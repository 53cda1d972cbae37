// Adapter: Compose foundation-layout's BoxScopeInstance, ColumnScopeInstance and RowScopeInstance,
// which are internal to the library, held as one type; [weight] is RowScope's Modifier.weight(1f).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapters

import androidx.compose.foundation.layout.BoxScopeInstance as RealBoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance as RealColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance as RealRowScopeInstance
import androidx.compose.ui.Modifier

class ScopeInstanceAdapter private constructor(@JvmField val scope: Any) {
    companion object {
        @JvmField
        val BoxScopeInstance = ScopeInstanceAdapter(RealBoxScopeInstance)

        @JvmField
        val ColumnScopeInstance = ScopeInstanceAdapter(RealColumnScopeInstance)

        @JvmField
        val RowScopeInstance = ScopeInstanceAdapter(RealRowScopeInstance)

        /** RowScope's Modifier.weight(1f, fill = true). */
        @JvmStatic
        fun weight(): Modifier = with(RealRowScopeInstance) { Modifier.weight(1f, true) }
    }
}
