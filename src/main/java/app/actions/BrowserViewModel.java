/*
 * Holds the page screen's state and turns navigation actions into calls on the shared web view.
 * The constructor first launches a save coroutine on a MainScope. It then puts an OffsetTransform
 * into the navigator's static listener, loads the start address and copies it into the navigator's
 * url state. dispatch branches on the action: address and scroll actions go to the web view or the
 * shared view, and back and forward go to web view history. Refresh toggles isRound, close runs a
 * StartupTask, and any other action is handled as a zoom step written to stored BrowserData.
 */
package app.actions;

import app.browser.delegate.BrowserNavigator;
import app.browser.delegate.SharedViewHolder;
import app.browser.prefs.BrowserData;
import app.swipe.StartupTask;
import storage.files.StoreKt;
import app.swipe.OffsetTransform;

public final class BrowserViewModel {
    public final adapters.ContextScopeAdapter scope;
    public final adapters.SnapshotMutableStateAdapter isRound;
    public final BrowserNavigator navigator;
    public final app.swipe.DialogStack dialogs;
    public final long createdAt;

    public BrowserViewModel(String initUrl) {
        adapters.IntrinsicsAdapter.checkNotNullParameter(initUrl, "initUrl");
        this.scope = adapters.CoroutineFunctions.MainScope();
        this.isRound = adapters.RuntimeFunctions.mutableStateOf(Boolean.FALSE, adapters.SnapshotMutationPolicyAdapter.structuralEqualityPolicy);
        this.navigator = BrowserNavigator.Instance;
        this.dialogs = new app.swipe.DialogStack();
        this.createdAt = System.currentTimeMillis();

        // The save coroutine is started before the listener is set and before the first load, so
        // it is already running when the start address is applied.
        adapters.CoroutineFunctions.launch(scope, null, 0, new RunSaveCoroutine(this, null), 3);

        OffsetTransform transform = new OffsetTransform(this, 1);
        navigator.getClass();
        // This writes a static field, so the view model built most recently replaces any listener
        // set earlier. The getClass call above only forces a null check on navigator.
        BrowserNavigator.listener = transform;

        BrowserNavigator.webView.loadUri(initUrl);
        // urlState is set to the requested address at once, in the same step as the load request.
        navigator.urlState.setValue(initUrl);
    }

    /** Carries out a page-screen action: a panel button, a typed address or a rotary scroll. */
    public final void dispatch(NavAction action) {
        // The two actions that carry data are matched by type. The others are compared by identity
        // with their singletons, so any NavAction that matches none of them falls through to the
        // zoom branch.
        if (action instanceof NavigateUrl) {
            BrowserNavigator.webView.loadUri(((NavigateUrl) action).url);
        } else if (action instanceof NavigateIndex) {
            SharedViewHolder.INSTANCE.getView().scrollBy(0, ((NavigateIndex) action).index);
        } else if (action == NavBack.Instance) {
            BrowserNavigator.webView.goBack();
        } else if (action == NavForward.Instance) {
            BrowserNavigator.webView.goForward();
        } else if (action == NavRefresh.Instance) {
            // Refresh does not reload the page; it only flips isRound, so false becomes true and
            // true becomes false.
            isRound.setValue(!((Boolean) isRound.getValue()));
        } else if (action == NavClose.Instance) {
            new StartupTask(3).invoke();
        } else {
            // Zoom in or out: the page scale is stored, and the page shows at it.
            BrowserData data = (BrowserData) StoreKt.storedState(BrowserData.class).getValue();
            // Every action that reaches this point and is not NavZoomIn lowers the scale,
            // NavZoomOut included. For example, pageScale 1.0 becomes 1.1 after a zoom in and 0.9
            // after a zoom out. The result is written without clamping.
            float step = action == NavZoomIn.Instance ? 0.1F : -0.1F;
            // copy$default replaces only pageScale and keeps the other field from data.
            StoreKt.writeStored(BrowserData.copy$default(data, data.pageScale + step, null, 2));
        }
    }
}
