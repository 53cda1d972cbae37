package app.ui.theme;

import v0.t_2;
import v0.z_2;

/**
 * Derives six styles from one body style. equals and hashCode cover all six in declaration order.
 */
public final class Typo {
    public final z_2 body;
    public final z_2 bodySmall;
    public final z_2 bodyVerySmall;
    public final z_2 title;
    public final z_2 titleSmall;
    public final z_2 titleLarge;

    public Typo(z_2 textStyle) {
        t_2 spanStyle = textStyle.a;
        long fontSize = spanStyle.b;
        adapters.ComposeUiFunctions.checkArithmetic(fontSize);
        // Sizes are scaled from body's size: 0.9 for bodySmall and 0.8 for bodyVerySmall. For
        // AppTheme's body of 10 that gives 9 and 8. Bits 32 to 39 of the packed size are kept
        // unchanged.
        z_2 bodySmall = z_2.a(textStyle, 0L, adapters.ComposeUiFunctions.pack(fontSize & 0xff00000000L, G0.l_2.c(fontSize) * 0.9F), null, 0, 16777213);
        long fontSize2 = spanStyle.b;
        adapters.ComposeUiFunctions.checkArithmetic(fontSize2);
        z_2 bodyVerySmall = z_2.a(textStyle, 0L, adapters.ComposeUiFunctions.pack(fontSize2 & 0xff00000000L, G0.l_2.c(fontSize2) * 0.8F), null, 0, 16777213);
        // title changes only the weight, to z0.j_2.l. titleSmall and titleLarge scale title's size
        // by 0.9 and 1.4, so a size of 10 gives 9 and 14.
        z_2 title = z_2.a(textStyle, 0L, 0L, z0.j_2.l, 0, 16777211);
        t_2 titleSpanStyle = title.a;
        long titleFontSize = titleSpanStyle.b;
        adapters.ComposeUiFunctions.checkArithmetic(titleFontSize);
        z_2 titleSmall = z_2.a(title, 0L, adapters.ComposeUiFunctions.pack(titleFontSize & 0xff00000000L, G0.l_2.c(titleFontSize) * 0.9F), null, 0, 16777213);
        long titleFontSize2 = titleSpanStyle.b;
        adapters.ComposeUiFunctions.checkArithmetic(titleFontSize2);
        z_2 titleLarge = z_2.a(title, 0L, adapters.ComposeUiFunctions.pack(titleFontSize2 & 0xff00000000L, G0.l_2.c(titleFontSize2) * 1.4F), null, 0, 16777213);
        this.body = textStyle;
        this.bodySmall = bodySmall;
        this.bodyVerySmall = bodyVerySmall;
        this.title = title;
        this.titleSmall = titleSmall;
        this.titleLarge = titleLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typo)) {
            return false;
        }
        Typo typography = (Typo) obj;
        if (!adapters.IntrinsicsAdapter.areEqual(this.body, typography.body) || !adapters.IntrinsicsAdapter.areEqual(this.bodySmall, typography.bodySmall) || !adapters.IntrinsicsAdapter.areEqual(this.bodyVerySmall, typography.bodyVerySmall) || !adapters.IntrinsicsAdapter.areEqual(this.title, typography.title) || !adapters.IntrinsicsAdapter.areEqual(this.titleSmall, typography.titleSmall) || !adapters.IntrinsicsAdapter.areEqual(this.titleLarge, typography.titleLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equivalent to ((((body*31 + bodySmall)*31 + bodyVerySmall)*31 + title)*31 +
        // titleSmall)*31 + titleLarge.
        return this.titleLarge.hashCode() + ((this.titleSmall.hashCode() + ((this.title.hashCode() + ((this.bodyVerySmall.hashCode() + ((this.bodySmall.hashCode() + (this.body.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Typo(body=" + this.body + ", bodySmall=" + this.bodySmall + ", bodyVerySmall=" + this.bodyVerySmall + ", title=" + this.title + ", titleSmall=" + this.titleSmall + ", titleLarge=" + this.titleLarge + ")";
    }
}
