// Adapter: Compose foundation-layout's RowScope; a real scope is held by [of].
package adapters

import androidx.compose.foundation.layout.RowScope

interface RowScopeAdapter : RowScope {
    companion object {
        @JvmStatic
        fun of(scope: RowScope): RowScopeAdapter = scope as? RowScopeAdapter ?: object : RowScopeAdapter, RowScope by scope {}
    }
}
