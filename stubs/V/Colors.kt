// Adapters: machine names of Compose's Color (a packed long on the JVM) and its helpers.
package V

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toArgb

/** Static helpers of Compose graphics. */
object I_2 {
    /** Color.toArgb. */
    @JvmStatic
    fun C(color: Long): Int = Color(color.toULong()).toArgb()

    /** Color(argb) from a Long. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb) from an Int. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Rect.toAndroidRect. */
    @JvmStatic
    fun B(rect: Any): android.graphics.Rect = (rect as androidx.compose.ui.geometry.Rect).toAndroidRect()

    /** RectangleShape. */
    @JvmField
    val a: Any = RectangleShape
}

/** A boxed Color. */
class s_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val i = 0

        /** Color equality. */
        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second

        /** Color.toString. */
        @JvmStatic
        fun g(color: Long): String = Color(color.toULong()).toString()
    }
}
