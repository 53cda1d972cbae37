// Adapter: a Compose foundation TraversableNode that a descendant search collects; [handle] is what
// the search gathers from it.
package adapters

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

class HandleTraversableNode(@JvmField val handle: Any?) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any
        get() = HandleTraversableNode::class
}
