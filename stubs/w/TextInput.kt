// Adapters: machine names of Compose foundation's text input (TextFieldState, its buffer, line
// limits). Final classes and a sealed interface, so the real ones are held.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package w

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd

/** TextFieldState; [b] is its value, [d]/[a]/[c] start, commit and finish an edit. */
class f_2(@JvmField val state: TextFieldState) {
    fun b() = Value(state.text)

    fun d() = a_2(state.startEdit())

    fun a(buffer: a_2) = state.commitEdit(buffer.buffer)

    fun c(editing: Boolean) = state.finishEditing()

    /** The field's value: [i] is its text. */
    class Value(@JvmField val i: CharSequence)
}

/** TextFieldBuffer: [i] is its text, [c] replaces from the start. */
class a_2(@JvmField val buffer: TextFieldBuffer) : Appendable by buffer {
    @JvmField
    val i: CharSequence = buffer.asCharSequence()

    fun c(end: Int, text: String) = buffer.replace(0, end, text)
}

/** setTextAndPlaceCursorAtEnd. */
object g_2 {
    @JvmStatic
    fun d(state: f_2, text: String) = state.state.setTextAndPlaceCursorAtEnd(text)
}

/** TextFieldLineLimits; [h] is its companion. */
interface e_2 {
    val limits: TextFieldLineLimits

    companion object {
        @JvmField
        val h = TextFieldLineLimits
    }
}

/** SingleLine ([l]); [k] is the default line limits. */
class c_2 private constructor() : e_2 {
    override val limits: TextFieldLineLimits = TextFieldLineLimits.SingleLine

    companion object {
        @JvmField
        val l = c_2()

        @JvmField
        val k: e_2 = d_2(1, Int.MAX_VALUE)
    }
}

/** MultiLine: [i] min and [j] max lines. */
class d_2(@JvmField val i: Int, @JvmField val j: Int) : e_2 {
    override val limits: TextFieldLineLimits = TextFieldLineLimits.MultiLine(i, j)
}
