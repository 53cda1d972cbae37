/*
 * SwipeTarget that DeferredAction picks when the download's file already exists.
 */
package download.ui;

import net.zendezo.DownloadInfo;

public final class ExistingFileState extends SwipeTarget {

    public final DownloadInfo download;

    public ExistingFileState(DownloadInfo download) {
        this.download = download;
    }
}
