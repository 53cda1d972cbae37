// Adapter: the machine name of Compose foundation's LazyItemScope; a real scope is held by [of].
package r

import androidx.compose.foundation.lazy.LazyItemScope

interface c_2 : LazyItemScope {
    companion object {
        @JvmStatic
        fun of(scope: LazyItemScope): c_2 = scope as? c_2 ?: Held(scope)
    }
}

private class Held(val scope: LazyItemScope) : c_2, LazyItemScope by scope {
    override fun equals(other: Any?) = other is Held && other.scope == scope

    override fun hashCode() = scope.hashCode()
}
