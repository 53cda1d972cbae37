/*
 * Derives a six-step type scale from one body style: two smaller body sizes, a bold title, and a
 * smaller and a larger title. Each derived size is made the same way. The packed font size is read
 * and passed to checkArithmetic, then its high bits selected by 0xff00000000L are packed with the
 * numeric value scaled by 0.9, 0.8 or 1.4. equals, hashCode and toString cover all six styles in
 * declaration order.
 */
package app.ui.theme;

import adapters.SpanStyleAdapter;
import adapters.TextStyleAdapter;

public final class Typo {
    public final TextStyleAdapter body;
    public final TextStyleAdapter bodySmall;
    public final TextStyleAdapter bodyVerySmall;
    public final TextStyleAdapter title;
    public final TextStyleAdapter titleSmall;
    public final TextStyleAdapter titleLarge;

    public Typo(TextStyleAdapter textStyle) {
        SpanStyleAdapter spanStyle = textStyle.spanStyle;
        long fontSize = spanStyle.fontSize;
        adapters.ComposeUiFunctions.checkArithmetic(fontSize);
        // With a 10 sp body, bodySmall becomes 9 sp and bodyVerySmall 8 sp.
        TextStyleAdapter bodySmall = TextStyleAdapter.copy(textStyle, 0L, adapters.ComposeUiFunctions.pack(fontSize & 0xff00000000L, adapters.TextUnitAdapter.getValue(fontSize) * 0.9F), null, 0, 16777213);
        long fontSizeForVerySmall = spanStyle.fontSize;
        adapters.ComposeUiFunctions.checkArithmetic(fontSizeForVerySmall);
        TextStyleAdapter bodyVerySmall = TextStyleAdapter.copy(textStyle, 0L, adapters.ComposeUiFunctions.pack(fontSizeForVerySmall & 0xff00000000L, adapters.TextUnitAdapter.getValue(fontSizeForVerySmall) * 0.8F), null, 0, 16777213);
        // title changes only the weight, to adapters.FontWeightAdapter.Bold. titleSmall and titleLarge scale title's size
        // by 0.9 and 1.4, so a size of 10 gives 9 and 14.
        TextStyleAdapter title = TextStyleAdapter.copy(textStyle, 0L, 0L, adapters.FontWeightAdapter.Bold, 0, 16777211);
        SpanStyleAdapter titleSpanStyle = title.spanStyle;
        long titleFontSize = titleSpanStyle.fontSize;
        adapters.ComposeUiFunctions.checkArithmetic(titleFontSize);
        TextStyleAdapter titleSmall = TextStyleAdapter.copy(title, 0L, adapters.ComposeUiFunctions.pack(titleFontSize & 0xff00000000L, adapters.TextUnitAdapter.getValue(titleFontSize) * 0.9F), null, 0, 16777213);
        // titleLarge reads its size from title's span style again. Since title changes only the
        // weight, that size equals the body size.
        long titleFontSizeForLarge = titleSpanStyle.fontSize;
        adapters.ComposeUiFunctions.checkArithmetic(titleFontSizeForLarge);
        TextStyleAdapter titleLarge = TextStyleAdapter.copy(title, 0L, adapters.ComposeUiFunctions.pack(titleFontSizeForLarge & 0xff00000000L, adapters.TextUnitAdapter.getValue(titleFontSizeForLarge) * 1.4F), null, 0, 16777213);
        this.body = textStyle;
        this.bodySmall = bodySmall;
        this.bodyVerySmall = bodyVerySmall;
        this.title = title;
        this.titleSmall = titleSmall;
        this.titleLarge = titleLarge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Typo)) {
            return false;
        }
        Typo that = (Typo) other;
        if (!adapters.IntrinsicsAdapter.areEqual(this.body, that.body) || !adapters.IntrinsicsAdapter.areEqual(this.bodySmall, that.bodySmall) || !adapters.IntrinsicsAdapter.areEqual(this.bodyVerySmall, that.bodyVerySmall) || !adapters.IntrinsicsAdapter.areEqual(this.title, that.title) || !adapters.IntrinsicsAdapter.areEqual(this.titleSmall, that.titleSmall) || !adapters.IntrinsicsAdapter.areEqual(this.titleLarge, that.titleLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equivalent to ((((body*31 + bodySmall)*31 + bodyVerySmall)*31 + title)*31 +
        // titleSmall)*31 + titleLarge, evaluated in int arithmetic, which wraps on overflow.
        return this.titleLarge.hashCode() + ((this.titleSmall.hashCode() + ((this.title.hashCode() + ((this.bodyVerySmall.hashCode() + ((this.bodySmall.hashCode() + (this.body.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each style is printed with its own toString, and the labels follow declaration order.
        return "Typo(body=" + this.body + ", bodySmall=" + this.bodySmall + ", bodyVerySmall=" + this.bodyVerySmall + ", title=" + this.title + ", titleSmall=" + this.titleSmall + ", titleLarge=" + this.titleLarge + ")";
    }
}
