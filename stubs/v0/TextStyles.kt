// Adapters: machine names of Compose's TextStyle and SpanStyle (final classes, so held, not extended).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** A TextStyle; [a] is its span style, [b] its paragraph style. */
class z_2(@JvmField val textStyle: TextStyle) {
    @JvmField
    val a = t_2(textStyle.toSpanStyle())

    @JvmField
    val b = ParagraphStyleFields(textStyle.textAlign.value)

    /** The text colour. */
    fun b(): Long = textStyle.color.value.toLong()

    override fun equals(other: Any?) = other is z_2 && other.textStyle == textStyle

    override fun hashCode() = textStyle.hashCode()

    override fun toString() = textStyle.toString()

    companion object {
        @JvmField
        val c = z_2(TextStyle.Default)

        /** TextStyle.copy of the colour (mask bit 0), font size (1), weight (2) and text align (15); a set bit keeps the style's own. */
        @JvmStatic
        fun a(style: z_2, color: Long, fontSize: Long, fontWeight: z0.j_2?, textAlign: Int, mask: Int): z_2 {
            val s = style.textStyle
            return z_2(
                s.copy(
                    color = if (mask and 1 == 0) Color(color.toULong()) else s.color,
                    fontSize = if (mask and 2 == 0) TextUnit(fontSize) else s.fontSize,
                    fontWeight = if (mask and 4 == 0) fontWeight?.fontWeight else s.fontWeight,
                    textAlign = if (mask and 0x8000 == 0) TextAlign(textAlign) else s.textAlign
                )
            )
        }
    }
}

/** The paragraph style fields read: [a] is the text align. */
class ParagraphStyleFields(@JvmField val a: Int)

/** A SpanStyle; [b] is its font size. */
class t_2(@JvmField val spanStyle: SpanStyle) {
    @JvmField
    val b: Long = spanStyle.fontSize.packedValue
}
