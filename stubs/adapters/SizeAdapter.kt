// Adapter: Compose's Size and its helpers (a Size is a packed long on the JVM).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapters

object SizeAdapter {
    /** Size(width, height). */
    @JvmStatic
    fun Size(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue

    /** Size.width. */
    @JvmStatic
    fun getWidth(size: Long): Float = androidx.compose.ui.geometry.Size(size).width

    /** Size.height. */
    @JvmStatic
    fun getHeight(size: Long): Float = androidx.compose.ui.geometry.Size(size).height
}
