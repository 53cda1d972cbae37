/*
 * Function2 that forwards a composer call to one of three composables chosen by mode. It passes
 * the stored changed flags, with bit 1 set, through updateChangedFlags.
 */
package download.ui;

import adapters.ComposerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {

    public final int mode;
    public final int changedFlags;

    /**
     * Arguments come flags first and mode second, which is the reverse of the field order.
     */
    public ComposableRouter(int changedFlags, int mode) {
        this.mode = mode;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        int mode = this.mode;
        int flags = this.changedFlags;
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        // Modes 0 and 1 each name a fixed target; every other mode, negatives included, reaches
        // HomeRoute.
        switch (mode) {
            case 0:
                app.ui.common.ComposeHelpers2.DeleteDialogPreview(composer, adapters.RuntimeFunctions.updateChangedFlags(flags | 1));
                break;
            case 1:
                app.history.HistoryScreenKt.HistoryScreen(composer, adapters.RuntimeFunctions.updateChangedFlags(flags | 1));
                break;
            default:
                app.ui.common.ComposeHelpersKt.HomeRoute(composer, adapters.RuntimeFunctions.updateChangedFlags(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
