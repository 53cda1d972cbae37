// Adapters: machine names of foundation-layout's OffsetKt, PaddingKt and SizeKt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** [a] Modifier.offset { }, whose block gets a G0.b_2 and returns a G0.g_2; [c] padding(all). */
object b_2 {
    @JvmStatic
    fun a(modifier: O.l_2, block: Function1<Any?, Any?>): O.l_2 =
        O.l_2.of(modifier.offset { IntOffset((block.invoke(G0.b_2.of(this)) as G0.g_2).packed) })

    @JvmStatic
    fun c(modifier: O.l_2, all: Number): O.l_2 = O.l_2.of(modifier.padding(all.toFloat().dp))
}

/** [a] fillMaxWidth(), [b] fillMaxSize(); [a] with a float is height. */
object c_2 {
    @JvmField
    val a: O.l_2 = O.l_2.of(androidx.compose.ui.Modifier.fillMaxWidth())

    @JvmField
    val b: O.l_2 = O.l_2.of(androidx.compose.ui.Modifier.fillMaxSize())

    @JvmStatic
    fun a(modifier: O.l_2, height: Float): O.l_2 = O.l_2.of(modifier.height(height.dp))
}
