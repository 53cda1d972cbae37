// Adapters: machine names of Compose UI's TraversableNode and its traversal action (by alias).
package m0

import androidx.compose.ui.node.TraversableNode

/** TraversableNode. */
typealias r0_2 = TraversableNode

/** TraversableNode.Companion.TraverseDescendantsAction. */
typealias q0_2 = TraversableNode.Companion.TraverseDescendantsAction
