// Adapter: Compose helpers that the compiled classes call under one machine name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a

import androidx.compose.ui.geometry.Size

object a_2 {
    /** Size(width, height). */
    @JvmStatic
    fun e(width: Float, height: Float): Long = Size(width, height).packedValue

    /** KeyEventType equality. */
    @JvmStatic
    fun u(first: Int, second: Int): Boolean = first == second
}
