/*
 * Replays one ProgressBar call with its captured modifier, progress source, track and bar colors
 * and change mask. invoke checks that the progress source is non-null. It sets bit 0 of the
 * captured mask and runs it through updateChangedFlags. It then calls ProgressBars.ProgressBar
 * with the composer it receives.
 */
package app.ui.theme;

import adapters.ComposerAdapter;

import app.ui.common.ProgressBars;

import download.ui.ProgressFraction;

public final class ProgressLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 value;
    public final long trackColor;
    public final long barColor;

    public final int changed;

    /**
     * The progress source is stored as a Function0. The constructor accepts only a
     * ProgressFraction, so the cast back in invoke cannot fail for instances built here.
     */
    public ProgressLambda(androidx.compose.ui.Modifier modifier, ProgressFraction progressFraction, long trackColor, long barColor, int changed) {
        this.modifier = modifier;
        this.value = progressFraction;
        this.trackColor = trackColor;
        this.barColor = barColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        ((Integer) changedArg).getClass();
        kotlin.jvm.functions.Function0 value = this.value;
        adapters.IntrinsicsAdapter.checkNotNullParameter(value, "$value");
        int flags = adapters.RuntimeFunctions.updateChangedFlags(this.changed | 1);
        long barColor = this.barColor;
        ProgressFraction progressFraction = (ProgressFraction) value;
        ProgressBars.ProgressBar(this.modifier, progressFraction, this.trackColor, barColor, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
