/*
 * Wraps a content capture session and a host view to build virtual autofill ids under that view's
 * own id.
 */
package autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

import app.ui.common.ComposeHelpers2;

/**
 * Creates virtual autofill ids below a view for a content capture session.
 */
public final class ContentCaptureAutofill {
    public final Object session;
    public final View view;

    public ContentCaptureAutofill(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId createAutofillId(long virtualId) {
        // On API 29 and above, the id comes from ContentCaptureApi29.newAutofillId with the view's
        // id and virtualId; below 29 the method returns null. requireNonNull throws
        // NullPointerException if the compat wrapper is null.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession captureSession = (ContentCaptureSession) session;
            adapters.AutofillIdCompatAdapter autofillId = adapters.AutofillIdCompatAdapter.of(ComposeHelpers2.getAutofillId(view));
            Objects.requireNonNull(autofillId);
            return ContentCaptureApi29.newAutofillId(captureSession, (AutofillId) autofillId.autofillId, virtualId);
        }
        return null;
    }
}
