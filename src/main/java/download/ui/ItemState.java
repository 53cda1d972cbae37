/*
 * SwipeTarget variant that carries a DownloadTask rather than a DownloadInfo.
 */
package download.ui;

import app.browser.prefs.DownloadTask;

public final class ItemState extends SwipeTarget {

    public final DownloadTask download;

    public ItemState(DownloadTask downloadTask) {
        this.download = downloadTask;
    }
}
