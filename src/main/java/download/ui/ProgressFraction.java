/*
 * Function0 giving download progress as a boxed Float of downloaded bytes over total bytes; for
 * example, 250 of 1000 gives 0.25.
 */
package download.ui;

import kotlin.jvm.functions.Function0;

import net.zendezo.DownloadInfo;

public final class ProgressFraction implements kotlin.jvm.functions.Function0 {

    public final DownloadInfo info;

    public ProgressFraction(DownloadInfo info) {
        this.info = info;
    }

    @Override
    public final Object invoke() {
        DownloadInfo info = this.info;
        // The division happens in double and is narrowed to float only at the end.
        double downloaded = info.downloadedBytes();
        Long totalBytes = info.totalBytes;
        // A null total gives 0. A zero total gives Infinity or NaN.
        return Float.valueOf((float) (totalBytes != null ? downloaded / totalBytes.longValue() : 0.0));
    }
}
