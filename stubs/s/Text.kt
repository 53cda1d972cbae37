// Adapters: foundation objects that the merged lambdas capture. The reading does not name them;
// only the parts those lambdas use are here.
package s

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

/** An object released when its DisposableEffect leaves the composition ([a]). */
fun interface p_2 {
    fun a()
}

/** An object released when its DisposableEffect leaves the composition ([a]). */
fun interface v_2 {
    fun a()
}

/** A traversable node; [v] is the handle that a descendant search collects. */
class N_2(@JvmField val v: Any?) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any
        get() = N_2::class
}
