package app.actions;

import app.browser.delegate.BrowserNavigator;
import app.swipe.OffsetTransform;

public final class BrowserViewModel {
    public final b3.d_2 scope;
    public final C.p0 state;
    public final BrowserNavigator navigator;
    public final A0.d_2 history;
    public final long createdAt;

    public BrowserViewModel(String initUrl) {
        N2.h_2.e(initUrl, "initUrl");
        this.scope = W2.y_2.b();
        this.state = C.d_2.J(Boolean.FALSE, C.d0_2.n);
        this.navigator = BrowserNavigator.Instance;
        this.history = new A0.d_2(27);
        this.createdAt = System.currentTimeMillis();

        // The save coroutine is launched before the listener is set and the first page is loaded.
        W2.y_2.r(scope, null, 0, new RunSaveCoroutine(this, null), 3);

        OffsetTransform transform = new OffsetTransform(this, 1);
        navigator.getClass();
        // The listener is static, so each new view model replaces the previous one's.
        BrowserNavigator.listener = transform;

        // The listener is set first so callbacks from this load reach the transform.
        BrowserNavigator.webView.loadUri(initUrl);
        navigator.urlState.setValue(initUrl);
    }
}
