/*
 * Captures every argument of one SheetContainer call so the composer can run that call again on
 * its own. Invoking it repeats the call with the same modifier, flags, elevation, callback and
 * content.
 */
package app.swipe;

/**
 * Restart lambda that invokes the sheet composable again with its captured arguments.
 */
public final class SheetContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final float elevation;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean dismissable;
    public final kotlin.jvm.functions.Function3 content;
    public final int changedFlags;

    public SheetContent(androidx.compose.ui.Modifier modifier, boolean enabled, float elevation, kotlin.jvm.functions.Function0 onDismiss, boolean dismissable, adapters.ComposableLambdaAdapter contentLambda, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onDismiss = onDismiss;
        this.dismissable = dismissable;
        this.content = contentLambda;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg only gets a null check; the flags actually used come from the stored
        // changedFlags.
        adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
        ((Integer) changedArg).getClass();
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        adapters.IntrinsicsAdapter.checkNotNullParameter(onDismiss, "$onDismiss");
        kotlin.jvm.functions.Function3 content = this.content;
        adapters.IntrinsicsAdapter.checkNotNullParameter(content, "$content");
        // The stored flags get their lowest bit set and pass through updateChangedFlags before the
        // repeated call.
        int flags = adapters.RuntimeFunctions.updateChangedFlags(this.changedFlags | 1);
        boolean dismissable = this.dismissable;
        // content is stored as Function3 but must be the ComposableLambdaAdapter given to the
        // constructor, because it is cast back here.
        adapters.ComposableLambdaAdapter contentLambda = (adapters.ComposableLambdaAdapter) content;
        SheetContainerKt.SheetContainer(this.modifier, this.enabled, this.elevation, onDismiss, dismissable, contentLambda, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
