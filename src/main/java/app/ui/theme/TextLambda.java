/*
 * Captures the resolved arguments of one Text call and, when invoked with a composer, calls
 * TextComposables.Text again with them. Only text is null-checked, and the incoming integer is
 * unboxed and discarded.
 */
package app.ui.theme;

import adapters.ComposerAdapter;

import adapters.TextStyleAdapter;

/**
 * Restart callback that calls Text again with the values Text resolved, defaults included. changed
 * gets its lowest bit set, and defaults carries the original defaults mask back in.
 */
public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final TextStyleAdapter textStyle;
    public final long color;
    public final boolean softWrap;
    public final int overflow;
    public final androidx.compose.foundation.text.input.TextFieldLineLimits lines;
    public final int textAlign;

    public final int changed;
    public final int defaults;

    public TextLambda(androidx.compose.ui.Modifier modifier, String text, TextStyleAdapter textStyle, long color, boolean softWrap, int overflow, androidx.compose.foundation.text.input.TextFieldLineLimits lineLimits, int textAlign, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.lines = lineLimits;
        this.textAlign = textAlign;
        this.changed = changed;
        // Text still receives the original defaults mask. If the composer reports its defaults
        // invalid, a rerun replaces the captured values with defaults; otherwise the bit 0 set in
        // invoke keeps them.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        ((Integer) changedArg).intValue();
        String text = this.text;
        adapters.IntrinsicsAdapter.checkNotNullParameter(text, "$text");
        int flags = adapters.RuntimeFunctions.updateChangedFlags(this.changed | 1);
        TextComposables.Text(this.modifier, text, this.textStyle, this.color, this.softWrap, this.overflow, this.lines, this.textAlign, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
