// Adapters: machine names of foundation-layout scopes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope

/** RowScope; [of] holds a real one. */
interface o_2 : RowScope {
    companion object {
        @JvmStatic
        fun of(scope: RowScope): o_2 = scope as? o_2 ?: object : o_2, RowScope by scope {}
    }
}

/** BoxWithConstraintsScope; [b] is its constraints, packed. */
class q_2(@JvmField val scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    @JvmField
    val b: Long = scope.constraints.value
}

/** A scope singleton: [b] is BoxScopeInstance. */
object u_2 {
    @JvmField
    val b: Any = androidx.compose.foundation.layout.BoxScopeInstance
}
