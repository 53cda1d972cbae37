// Adapters: machine names of Compose UI's node setters (ComposeUiNode.Companion).
package m0

/** A node setter: a (node, value) -> Unit block. */
class e_2(@JvmField val block: Function2<*, *, Unit>)
