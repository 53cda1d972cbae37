// Adapters: kotlin.reflect.KProperty and IntOffset(x, y) under machine names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package T2

import androidx.compose.ui.unit.IntOffset

/** KProperty. */
interface d_2

object h_2 {
    /** IntOffset(x, y), packed. */
    @JvmStatic
    fun d(x: Int, y: Int): Long = IntOffset(x, y).packedValue
}
