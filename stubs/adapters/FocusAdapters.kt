// Adapters for Compose's FocusDirection (boxed; an int on the JVM) and its android interop helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapters

import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

/** FocusDirection: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit. */
class FocusDirectionAdapter(@JvmField val value: Int) {
    companion object {
        @JvmStatic
        fun equals(first: Int, second: Int): Boolean = first == second
    }
}

/** The focus interop functions. */
object FocusInteropFunctions {
    /** toAndroidFocusDirection. */
    @JvmStatic
    fun toAndroidFocusDirection(direction: Int): Int? = FocusDirection(direction).toAndroidFocusDirection()

    /** requestInteropFocus(view, direction, rect). */
    @JvmStatic
    fun requestInteropFocus(view: View, direction: Int, rect: android.graphics.Rect): Boolean = view.requestInteropFocus(direction, rect)
}
