/*
 * Groups small no-argument tasks chosen by kind: two that throw, a state factory, a back handler,
 * a no-op, two history refreshes, and a GeckoRuntime factory.
 */
package app.swipe;

import adapters.SnapshotMutationPolicyAdapter;

import org.mozilla.geckoview.GeckoRuntime;

public final class StartupTask implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            // Kinds 0 and 2 always throw IllegalStateException; kind 0 is the default factory of
            // ComposeDefaults.defaultsLocal.
            case 0:
                throw new IllegalStateException("".toString());
            case 1:
                return adapters.RuntimeFunctions.mutableStateOf(Boolean.TRUE, SnapshotMutationPolicyAdapter.structuralEqualityPolicy);
            case 2:
                throw new IllegalStateException("".toString());
            case 3: {
                ContentHost host = ContentHost.Instance;
                // Kind 3 acts only when at least two entries are stacked, the same condition as
                // the BackHandler in ScreenRenderer. runBlocking holds the calling thread until
                // the CollectStateAction job with SwipeTargetNode.INSTANCE completes.
                if (BrowserScreen.backStack.size() >= 2) {
                    SwipeTargetNode action = SwipeTargetNode.INSTANCE;
                    events.EventSink channel = ContentHost.channel;
                    channel.getClass();
                    CollectStateAction job = new CollectStateAction(channel, action, null);
                    adapters.CoroutineFunctions.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, job);
                }
                return unit;
            }
            case 4:
                return unit;
            case 5: {
                ContentHost host = ContentHost.Instance;
                ContentHost.refreshHistory(MenuScreens.downloads);
                return unit;
            }
            case 6: {
                ContentHost host = ContentHost.Instance;
                ContentHost.refreshHistory(MenuScreens.history);
                return unit;
            }
            default:
                // The default kind creates a new runtime on every call, from the app context and
                // BrowserNavigator.settings.
                return GeckoRuntime.create(app.ui.common.AppContextKt.getAppContext(), app.browser.delegate.BrowserNavigator.settings);
        }
    }
}
