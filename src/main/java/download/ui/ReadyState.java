/*
 * SwipeTarget that DeferredAction picks when no file exists and resumeData is null.
 */
package download.ui;

import net.zendezo.DownloadInfo;

public final class ReadyState extends SwipeTarget {

    public final DownloadInfo download;

    public ReadyState(DownloadInfo download) {
        this.download = download;
    }
}
