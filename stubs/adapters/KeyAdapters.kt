// Adapters for Compose's Key (a packed long on the JVM) and KeyEvent (a boxed android KeyEvent).
package adapters

import androidx.compose.ui.input.key.Key

/** Key: [equals] is equality; the fields are the key codes that move focus. */
object KeyAdapter {
    @JvmStatic
    fun equals(first: Long, second: Long): Boolean = first == second

    @JvmField val Back = Key.Back.keyCode
    @JvmField val DirectionUp = Key.DirectionUp.keyCode
    @JvmField val DirectionDown = Key.DirectionDown.keyCode
    @JvmField val DirectionLeft = Key.DirectionLeft.keyCode
    @JvmField val DirectionRight = Key.DirectionRight.keyCode
    @JvmField val DirectionCenter = Key.DirectionCenter.keyCode
    @JvmField val Tab = Key.Tab.keyCode
    @JvmField val Enter = Key.Enter.keyCode
    @JvmField val Escape = Key.Escape.keyCode
    @JvmField val PageUp = Key.PageUp.keyCode
    @JvmField val PageDown = Key.PageDown.keyCode
    @JvmField val NumPadEnter = Key.NumPadEnter.keyCode
}

/** KeyEvent; [nativeKeyEvent] is the android event. */
class KeyEventAdapter(@JvmField val nativeKeyEvent: android.view.KeyEvent)
