/*
 * Immutable snapshot of what the page screen shows: address, title, favicon, load progress, back
 * and forward availability, the round flag and the dialog stack. EditCoroutine and
 * EditOrDeleteAction read url from it to fill the address field.
 */
package app.actions;

import android.graphics.Bitmap;

public final class ScreenState {
    public final String url;
    public final String title;
    public final Bitmap favicon;
    public final float progress;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final boolean isRound;
    public final app.swipe.DialogStack dialogs;

    /**
     * Only url is checked. title, favicon and dialogs may be null, and progress has no range
     * check.
     */
    public ScreenState(String url, String title, Bitmap favicon, float progress, boolean canGoBack, boolean canGoForward, boolean isRound, app.swipe.DialogStack dialogs) {
        adapters.IntrinsicsAdapter.checkNotNullParameter(url, "url");
        this.url = url;
        this.title = title;
        this.favicon = favicon;
        this.progress = progress;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.isRound = isRound;
        this.dialogs = dialogs;
    }
}
