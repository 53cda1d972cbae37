/*
 * Passes a parent autofill id and a virtual id straight to ContentCaptureSession.newAutofillId, an
 * API 29 call, from a class with no instances.
 */
package autofill;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** The API 29 call behind ContentCaptureAutofill. */
final class ContentCaptureApi29 {
    private ContentCaptureApi29() {}

    static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parent, long virtualId) {
        return session.newAutofillId(parent, virtualId);
    }
}
