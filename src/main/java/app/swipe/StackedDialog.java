/*
 * A DialogState that also keeps its owning DialogStack, from which DismissAction removes it.
 */
package app.swipe;

public final class StackedDialog extends DialogState {
    public final DialogStack stack;

    public StackedDialog(adapters.ComposableLambdaAdapter contentLambda, DialogStack stack, Object key) {
        super(contentLambda, key);
        this.stack = stack;
    }
}
