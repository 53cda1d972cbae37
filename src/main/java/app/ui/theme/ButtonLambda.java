package app.ui.theme;

import adapters.ComposerAdapter;

import app.ui.common.ComposeHelpers3;

/**
 * Restart callback that calls Button again with the values it captured. changed is passed with its
 * lowest bit set; changed1 is passed through unchanged.
 */
public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final adapters.PaddingValuesAdapter colors;
    public final adapters.TextStyleAdapter textStyle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String text;

    public final int changed;
    public final int changed1;

    public ButtonLambda(androidx.compose.ui.Modifier modifier, adapters.PaddingValuesAdapter colors, adapters.TextStyleAdapter textStyle, kotlin.jvm.functions.Function0 onClick, String text, int changed, int changed1) {
        this.modifier = modifier;
        this.colors = colors;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.text = text;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        ((Integer) changedArg).intValue();
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        adapters.IntrinsicsAdapter.checkNotNullParameter(onClick, "$onClick");
        String text = this.text;
        adapters.IntrinsicsAdapter.checkNotNullParameter(text, "$text");
        // Setting bit 0 of changed here is the only change made to the captured flags.
        int flags = adapters.RuntimeFunctions.updateChangedFlags(this.changed | 1);
        ComposeHelpers3.Button(this.modifier, this.colors, this.textStyle, (kotlin.jvm.functions.Function0) onClick, text, composer, flags, this.changed1);
        return kotlin.Unit.INSTANCE;
    }
}
