// Adapter: Compose's Size helpers (a Size is a packed long on the JVM).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U

import androidx.compose.ui.geometry.Size

object f_2 {
    /** Size.width. */
    @JvmStatic
    fun d(size: Long): Float = Size(size).width

    /** Size.height. */
    @JvmStatic
    fun b(size: Long): Float = Size(size).height
}
