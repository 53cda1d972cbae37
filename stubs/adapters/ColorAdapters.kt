// Adapters for Compose's Color (a packed long on the JVM) and its helpers.
package adapters

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toArgb

/** Static helpers of Compose graphics. */
object GraphicsFunctions {
    /** Color.toArgb. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** Rect.toAndroidRect. */
    @JvmStatic
    fun toAndroidRect(rect: Any): android.graphics.Rect = (rect as androidx.compose.ui.geometry.Rect).toAndroidRect()

    /** RectangleShape. */
    @JvmField
    val RectangleShape: Any = androidx.compose.ui.graphics.RectangleShape
}

/** A boxed Color. */
class ColorAdapter(@JvmField val value: Long) {
    companion object {
        /** Stands for Color.Companion where a hash reads it; holds nothing (0). */
        @JvmField
        val companion = 0

        /** Color equality. */
        @JvmStatic
        fun equals(first: Long, second: Long): Boolean = first == second

        /** Color.toString. */
        @JvmStatic
        fun toString(color: Long): String = Color(color.toULong()).toString()
    }
}
