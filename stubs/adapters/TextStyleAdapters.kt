// Adapters for Compose's TextStyle and SpanStyle (final classes, so held, not extended).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapters

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** A TextStyle; [spanStyle] is its span style, [paragraphStyle] its paragraph style. */
class TextStyleAdapter(@JvmField val textStyle: TextStyle) {
    @JvmField
    val spanStyle = SpanStyleAdapter(textStyle.toSpanStyle())

    @JvmField
    val paragraphStyle = ParagraphStyleAdapter(textStyle.textAlign.value)

    /** The text colour. */
    fun getColor(): Long = textStyle.color.value.toLong()

    override fun equals(other: Any?) = other is TextStyleAdapter && other.textStyle == textStyle

    override fun hashCode() = textStyle.hashCode()

    override fun toString() = textStyle.toString()

    companion object {
        @JvmField
        val Default = TextStyleAdapter(TextStyle.Default)

        /** TextStyle.copy of the colour (mask bit 0), font size (1), weight (2) and text align (15); a set bit keeps the style's own. */
        @JvmStatic
        fun copy(style: TextStyleAdapter, color: Long, fontSize: Long, fontWeight: FontWeightAdapter?, textAlign: Int, mask: Int): TextStyleAdapter {
            val s = style.textStyle
            return TextStyleAdapter(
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

/** The paragraph style fields read: [textAlign] is the text align. */
class ParagraphStyleAdapter(@JvmField val textAlign: Int)

/** A SpanStyle; [fontSize] is its font size. */
class SpanStyleAdapter(@JvmField val spanStyle: SpanStyle) {
    @JvmField
    val fontSize: Long = spanStyle.fontSize.packedValue
}
