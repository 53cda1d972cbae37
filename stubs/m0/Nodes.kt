// Adapters: machine names of Compose UI's node factory and setters (ComposeUiNode.Companion).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package m0

import androidx.compose.ui.node.ComposeUiNode

/** A node setter: a (node, value) -> Unit block. */
class e_2(@JvmField val block: Function2<*, *, Unit>)

/** The node factory. */
class n(private val factory: () -> Any?) : Function0<Any?> {
    override fun invoke(): Any? = factory()
}

/** ComposeUiNode.Companion: [b] makes nodes; [c] sets the modifier, [d] the locals, [e] the measure policy, [f] the key hash. */
object f_2 {
    @JvmField
    val b = n(ComposeUiNode.Constructor)

    @JvmField
    val c = e_2(ComposeUiNode.SetModifier)

    @JvmField
    val d = e_2(ComposeUiNode.SetResolvedCompositionLocals)

    @JvmField
    val e = e_2(ComposeUiNode.SetMeasurePolicy)

    @JvmField
    val f = e_2(ComposeUiNode.SetCompositeKeyHash)
}

/** ComposeUiNode; [f] is its companion. */
object g_2 {
    @JvmField
    val f = f_2
}
