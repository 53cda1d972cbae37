package download.ui;

import adapters.MutableStateAdapter;

import app.browser.prefs.DownloadTask;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.zendezo.DownloadInfo;

public final class DeferredAction implements Function0 {

    public final int kind;
    public final Object value;
    public final Object target;

    /**
     * For kind 0, target is an MutableStateAdapter that is given value as a DownloadTask. Any other kind treats
     * value as a Function1 and target as a DownloadInfo.
     */
    public DeferredAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.value;
        switch (i) {
            case 0:
                ((MutableStateAdapter) obj).setValue((DownloadTask) obj2);
                break;
            default:
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                // An existing file wins over resumeData; otherwise a non-null resumeData gives
                // ResumableState, else ReadyState.
                if (new File(downloadInfo.filePath).exists()) {
                    ((Function1) obj2).invoke(new ExistingFileState(downloadInfo));
                    break;
                } else if (downloadInfo.resumeData == null) {
                    ((Function1) obj2).invoke(new ReadyState(downloadInfo));
                } else {
                    ((Function1) obj2).invoke(new ResumableState(downloadInfo));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
