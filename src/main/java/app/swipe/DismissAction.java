/*
 * A no-argument callback that takes a StackedDialog off the collection its DialogStack returns
 * from getDialogs and returns Unit; ScreenRenderer remembers one as a sheet's dismiss handler.
 */
package app.swipe;

/**
 * Removes the dialog from its stack.
 */
public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StackedDialog dialog;

    public DismissAction(StackedDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Every kind runs the same removal; if the dialog is no longer present, remove leaves the
        // collection unchanged.
        switch (kind) {
            case 0: {
                StackedDialog dialog = this.dialog;
                adapters.IntrinsicsAdapter.checkNotNullParameter(dialog, "$dialog");
                dialog.stack.getDialogs().remove(dialog);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                StackedDialog dialog = this.dialog;
                adapters.IntrinsicsAdapter.checkNotNullParameter(dialog, "$dialog");
                dialog.stack.getDialogs().remove(dialog);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
