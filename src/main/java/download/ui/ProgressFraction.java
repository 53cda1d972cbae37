package download.ui;

import kotlin.jvm.functions.Function0;

import net.zendezo.DownloadInfo;

public final class ProgressFraction implements M2.a_2 {

    public final DownloadInfo item;

    public ProgressFraction(DownloadInfo item) {
        this.item = item;
    }

    @Override
    public final Object a() {
        DownloadInfo info = this.item;
        double downloaded = info.downloadedBytes();
        Long totalBytes = info.totalBytes;
        // A null total divides by 1 and yields the raw byte count, so 500 bytes gives 500.0. A
        // zero total gives Infinity or NaN.
        return Float.valueOf((float) (downloaded / (totalBytes != null ? totalBytes.longValue() : 1.0)));
    }
}
