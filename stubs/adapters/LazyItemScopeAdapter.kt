// Adapter: Compose foundation's LazyItemScope; a real scope is held by [of].
package adapters

import androidx.compose.foundation.lazy.LazyItemScope

interface LazyItemScopeAdapter : LazyItemScope {
    companion object {
        @JvmStatic
        fun of(scope: LazyItemScope): LazyItemScopeAdapter = scope as? LazyItemScopeAdapter ?: Held(scope)
    }
}

private class Held(val scope: LazyItemScope) : LazyItemScopeAdapter, LazyItemScope by scope {
    override fun equals(other: Any?) = other is Held && other.scope == scope

    override fun hashCode() = scope.hashCode()
}
