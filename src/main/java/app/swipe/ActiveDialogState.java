/*
 * A SwipeState variant that carries one dialog's DialogState to whatever reads it.
 */
package app.swipe;

public final class ActiveDialogState extends SwipeState {
    public final DialogState dialogState;

    public ActiveDialogState(DialogState dialogState) {
        this.dialogState = dialogState;
    }
}
