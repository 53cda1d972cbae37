// Adapters: machine names of foundation-layout's OffsetKt, PaddingKt and SizeKt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** [c] padding(all). */
object b_2 {
    @JvmStatic
    fun c(modifier: O.l_2, all: Number): O.l_2 = O.l_2.of(modifier.padding(all.toFloat().dp))
}

/** [a] fillMaxWidth(); [a] with a float is height. */
object c_2 {
    @JvmField
    val a: O.l_2 = O.l_2.of(androidx.compose.ui.Modifier.fillMaxWidth())

    @JvmStatic
    fun a(modifier: O.l_2, height: Float): O.l_2 = O.l_2.of(modifier.height(height.dp))
}
