/*
 * Deferred zero-argument callback with two behaviours chosen by kind: storing a DownloadTask into
 * a MutableStateAdapter, or sorting a DownloadInfo into a SwipeTarget and handing it to a
 * Function1. Nothing runs until invoke is called, so the file check reflects the disk at that
 * moment.
 */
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
    public DeferredAction(Object value, int kind, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        Object value = this.value;
        switch (kind) {
            case 0:
                ((MutableStateAdapter) target).setValue((DownloadTask) value);
                break;
            default:
                DownloadInfo downloadInfo = (DownloadInfo) target;
                // The on-disk check comes first, so an existing file gives ExistingFileState even
                // when resumeData is set. Otherwise a null resumeData gives ReadyState and any
                // other value gives ResumableState.
                if (new File(downloadInfo.filePath).exists()) {
                    ((Function1) value).invoke(new ExistingFileState(downloadInfo));
                    break;
                } else if (downloadInfo.resumeData == null) {
                    ((Function1) value).invoke(new ReadyState(downloadInfo));
                } else {
                    ((Function1) value).invoke(new ResumableState(downloadInfo));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
