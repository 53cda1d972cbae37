// Adapters: machine names of Compose's FocusDirection (boxed) and its android interop helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T

import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

/** FocusDirection: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit. */
class a_2(@JvmField val a: Int) {
    companion object {
        @JvmStatic
        fun a(first: Int, second: Int): Boolean = first == second
    }
}

object c_2 {
    /** toAndroidFocusDirection. */
    @JvmStatic
    fun I(direction: Int): Int? = FocusDirection(direction).toAndroidFocusDirection()

    /** requestInteropFocus(view, direction, rect). */
    @JvmStatic
    fun D(view: View, direction: Int, rect: android.graphics.Rect): Boolean = view.requestInteropFocus(direction, rect)
}
