/*
 * Stores the arguments of one Button call and replays that call with the composer that invoke
 * receives.
 */
package app.ui.theme;

import adapters.ComposerAdapter;

import app.ui.common.ButtonsAndSpacers;

/**
 * Restart callback that calls Button again with the values it captured. changed is passed with its
 * lowest bit set; defaults is passed through unchanged.
 */
public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final adapters.PaddingValuesAdapter contentPadding;
    public final adapters.TextStyleAdapter textStyle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String text;

    public final int changed;
    public final int defaults;

    public ButtonLambda(androidx.compose.ui.Modifier modifier, adapters.PaddingValuesAdapter contentPadding, adapters.TextStyleAdapter textStyle, kotlin.jvm.functions.Function0 onClick, String text, int changed, int defaults) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        ((Integer) changedArg).intValue();
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        // Only onClick and text are null-checked here. modifier, contentPadding and textStyle are
        // passed to Button without any check.
        adapters.IntrinsicsAdapter.checkNotNullParameter(onClick, "$onClick");
        String text = this.text;
        adapters.IntrinsicsAdapter.checkNotNullParameter(text, "$text");
        int flags = adapters.RuntimeFunctions.updateChangedFlags(this.changed | 1);
        ButtonsAndSpacers.Button(this.modifier, this.contentPadding, this.textStyle, (kotlin.jvm.functions.Function0) onClick, text, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
