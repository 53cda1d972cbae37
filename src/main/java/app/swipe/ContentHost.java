package app.swipe;

import C.y0_2;

public final class ContentHost {
    public static final ContentHost Instance = new ContentHost();
    public static final events.EventSink channel = new events.EventSink();

    public static void refreshHistory(K.b_2 content) {
        Object key = ((DialogState) kotlin.collections.CollectionsKt.last(BrowserScreen.backStack)).key;
        // Returns early only when the back stack's last entry has a key that equals null;
        // otherwise a new dialog state is sent through channel.
        if (key != null && key.equals(null)) {
            return;
        }
        ActiveDialogState activeState = new ActiveDialogState(new DialogState(content, null));
        events.EventSink gate = channel;
        gate.getClass();
        CollectStateAction action = new CollectStateAction(gate, activeState, null);
        adapters.CoroutineFunctions.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, action);
    }

    public final void Content(final K.b_2 content, C.t_2 composer, int changed) {
        composer.U(-107859982);
        int flags = changed;
        // Bit 4 or 2 is worked out only when the caller left bits 14 clear.
        if ((changed & 14) == 0) {
            flags |= composer.i(content) ? 4 : 2;
        }
        if ((flags & 11) == 2 && composer.y()) {
            composer.N();
        } else {
            // Only the low bits 14 are forwarded.
            content.invoke(composer, flags & 14);
        }
        y0_2 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            // Records the original changed, not the computed flags.
            scopeUpdate.d = new ContentLambda(this, content, changed, 0);
        }
    }
}
