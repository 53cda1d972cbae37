/*
 * Replays one EditTextField call with its captured modifier, text field state, style, colors, line
 * limits and placeholder. invoke null-checks only state. The other captured values are passed on
 * unchecked, so a null modifier or placeholder reaches EditTextField as it is.
 */
package app.ui.theme;

import adapters.ComposerAdapter;

import adapters.TextStyleAdapter;

import app.ui.common.ComposeHelpers2;

/**
 * Restart callback that calls EditTextField again with the captured arguments. changed is passed
 * with its lowest bit set, and defaults is passed unchanged.
 */
public final class TextFieldContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.text.input.TextFieldState state;
    public final TextStyleAdapter textStyle;
    public final adapters.TextFieldColorsAdapter colors;
    public final androidx.compose.foundation.text.input.TextFieldLineLimits lines;
    public final String placeholder;

    public final int changed;
    public final int defaults;

    public TextFieldContentLambda(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.text.input.TextFieldState state, TextStyleAdapter textStyle, adapters.TextFieldColorsAdapter colors, androidx.compose.foundation.text.input.TextFieldLineLimits lineLimits, String placeholder, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.textStyle = textStyle;
        this.colors = colors;
        // The constructor's lineLimits parameter is stored under the field name lines.
        this.lines = lineLimits;
        this.placeholder = placeholder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        ((Integer) changedArg).intValue();
        androidx.compose.foundation.text.input.TextFieldState state = this.state;
        adapters.IntrinsicsAdapter.checkNotNullParameter(state, "$state");
        int flags = adapters.RuntimeFunctions.updateChangedFlags(this.changed | 1);
        ComposeHelpers2.EditTextField(this.modifier, state, this.textStyle, this.colors, this.lines, this.placeholder, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
