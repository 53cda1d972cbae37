/*
 * SwipeTarget that DeferredAction picks when no file exists but resumeData is set.
 */
package download.ui;

import net.zendezo.DownloadInfo;

public final class ResumableState extends SwipeTarget {

    public final DownloadInfo download;

    public ResumableState(DownloadInfo download) {
        this.download = download;
    }
}
