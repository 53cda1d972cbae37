/*
 * Replays one VectorImage call with its captured modifier, image id, tint and change mask. invoke
 * discards its integer argument and checks that modifier is non-null. It sets bit 0 of the
 * captured mask and passes that through updateChangedFlags. It then calls
 * ComposeHelpersKt.VectorImage with the composer it receives.
 */
package app.ui.theme;

import adapters.ComposerAdapter;

import app.ui.common.ComposeHelpersKt;

public final class IconLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int imageId;
    public final long tint;

    public final int changed;

    public IconLambda(androidx.compose.ui.Modifier modifier, int imageId, long tint, int changed) {
        this.modifier = modifier;
        this.imageId = imageId;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        ((Integer) changedArg).getClass();
        androidx.compose.ui.Modifier modifier = this.modifier;
        adapters.IntrinsicsAdapter.checkNotNullParameter(modifier, "$modifier");
        int flags = adapters.RuntimeFunctions.updateChangedFlags(this.changed | 1);
        ComposeHelpersKt.VectorImage(modifier, this.imageId, this.tint, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
