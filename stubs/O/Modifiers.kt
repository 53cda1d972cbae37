// Adapters: machine names of Compose's Modifier. A Modifier from Kotlin is held by [l_2.of].
package O

import androidx.compose.ui.materialize

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Modifier; [d] is then. */
interface l_2 : Modifier {
    fun d(other: l_2): l_2 = of(then(other))

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): l_2 = modifier as? l_2 ?: Held(modifier)
    }
}

private class Held(val modifier: Modifier) : l_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R) = modifier.foldIn(initial, operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R) = modifier.foldOut(initial, operation)

    override fun any(predicate: (Modifier.Element) -> Boolean) = modifier.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean) = modifier.all(predicate)

    override fun then(other: Modifier): Modifier = if (other === Modifier) this else modifier.then(other)
}

/** Modifier.Companion: [b] is the empty Modifier. */
object i_2 {
    @JvmField
    val b: l_2 = l_2.of(Modifier)
}

/** Alignment constants: [i] TopStart, [t] Start, [s] CenterVertically. */
object a_2 {
    @JvmField
    val i: Any = androidx.compose.ui.Alignment.TopStart

    @JvmField
    val t: Any = androidx.compose.ui.Alignment.Start

    @JvmField
    val s = c_2(androidx.compose.ui.Alignment.CenterVertically)
}

/** An Alignment.Vertical. */
class c_2(@JvmField val alignment: androidx.compose.ui.Alignment.Vertical)

/** materialize(composer, modifier). */
object m {
    @JvmStatic
    fun d(composer: C.t_2, modifier: Modifier): l_2 = l_2.of(composer.real.materialize(modifier))
}

/** ComposedModifier(factory): the factory is a composable Modifier.() -> Modifier, handed the composer. */
class g_2(factory: Function3<Any?, Any?, Any?, Any?>) :
    l_2, Modifier by Modifier.composed(factory = { factory.invoke(this, currentComposer, 0) as Modifier })
