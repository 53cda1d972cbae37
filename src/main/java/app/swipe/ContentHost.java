/*
 * Hosts composable content and pushes new dialog screens. Content invokes the given composable
 * with its change bits, skipping when it is unchanged and the composer allows skipping.
 * refreshHistory reads the key of the top back-stack entry, wraps the new content in an
 * ActiveDialogState and sends it to the shared EventSink through a CollectStateAction. It runs
 * that action with runBlocking on the calling thread.
 */
package app.swipe;

import adapters.ScopeUpdateScopeAdapter;

public final class ContentHost {
    public static final ContentHost Instance = new ContentHost();
    public static final events.EventSink channel = new events.EventSink();

    public static void refreshHistory(adapters.ComposableLambdaAdapter content) {
        // CollectionsKt.last throws NoSuchElementException when the back stack is empty, so at
        // least one entry must exist before this is called.
        Object key = ((DialogState) kotlin.collections.CollectionsKt.last(BrowserScreen.backStack)).key;
        if (key != null && key.equals(null)) {
            return;
        }
        ActiveDialogState activeState = new ActiveDialogState(new DialogState(content, null));
        events.EventSink gate = channel;
        gate.getClass();
        CollectStateAction action = new CollectStateAction(gate, activeState, null);
        // runBlocking holds the calling thread until the action completes, so a call from the main
        // thread blocks it for that time.
        adapters.CoroutineFunctions.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, action);
    }

    public final void Content(final adapters.ComposableLambdaAdapter content, adapters.ComposerAdapter composer, int changed) {
        composer.startRestartGroup(-107859982);
        int flags = changed;
        if ((changed & 14) == 0) {
            flags |= composer.changedInstance(content) ? 4 : 2;
        }
        // For example, flags 2 from unchanged content gives 2 & 11 == 2, so it may skip. Flags 4
        // from changed content gives 0, so it runs.
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(composer, flags & 14);
        }
        ScopeUpdateScopeAdapter scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // ContentLambda kind 0 replays Content on this host with the original changed value.
            scopeUpdate.block = new ContentLambda(this, content, changed, 0);
        }
    }
}
