/*
 * Holds one dialog stack entry: its composable content, a key, and a snapshot-backed visibility
 * flag that starts as shown.
 */
package app.swipe;

import adapters.SnapshotMutationPolicyAdapter;
import adapters.SnapshotMutableStateAdapter;

/**
 * State of one entry on the dialog stack.
 */
public class DialogState {
    public final kotlin.jvm.functions.Function2 content;
    public final Object key;
    public final SnapshotMutableStateAdapter showState;

    public DialogState(adapters.ComposableLambdaAdapter content, Object key) {
        this.content = content;
        this.key = key;
        // Under structural equality, writing an equal Boolean is not a change, so readers
        // recompose only when the flag flips.
        this.showState = adapters.RuntimeFunctions.mutableStateOf(Boolean.TRUE, SnapshotMutationPolicyAdapter.structuralEqualityPolicy);
    }
}
