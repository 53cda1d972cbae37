// Adapters: machine names of Compose's Key (a packed long) and KeyEvent (a boxed android KeyEvent).
package e0

import androidx.compose.ui.input.key.Key

/** Key: [a] is equality; the fields are the key codes that move focus. */
object a_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    @JvmField val b = Key.Back.keyCode
    @JvmField val c = Key.DirectionUp.keyCode
    @JvmField val d = Key.DirectionDown.keyCode
    @JvmField val e = Key.DirectionLeft.keyCode
    @JvmField val f = Key.DirectionRight.keyCode
    @JvmField val g = Key.DirectionCenter.keyCode
    @JvmField val h = Key.Tab.keyCode
    @JvmField val i = Key.Enter.keyCode
    @JvmField val j = Key.Escape.keyCode
    @JvmField val k = Key.PageUp.keyCode
    @JvmField val l = Key.PageDown.keyCode
    @JvmField val m = Key.NumPadEnter.keyCode
}

/** KeyEvent; [a] is the android event. */
class b_2(@JvmField val a: android.view.KeyEvent)
