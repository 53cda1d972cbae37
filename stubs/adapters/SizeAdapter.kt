// Adapter: Compose's Size helpers (a Size is a packed long on the JVM).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapters

import androidx.compose.ui.geometry.Size

object SizeAdapter {
    /** Size.width. */
    @JvmStatic
    fun getWidth(size: Long): Float = Size(size).width

    /** Size.height. */
    @JvmStatic
    fun getHeight(size: Long): Float = Size(size).height
}
