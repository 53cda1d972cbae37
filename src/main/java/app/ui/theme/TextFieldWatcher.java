/*
 * Copies an Android text view's content into a Compose TextFieldState. On each onTextChanged and
 * afterTextChanged call it opens an edit, replaces the whole buffer with the view's current text
 * and commits it. A finally block then finishes editing, so a failure during the copy does not
 * leave an edit open. beforeTextChanged only checks its argument.
 */
package app.ui.theme;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextFieldWatcher implements TextWatcher {
    public final androidx.compose.foundation.text.input.TextFieldState state;

    public TextFieldWatcher(androidx.compose.foundation.text.input.TextFieldState textFieldState) {
        this.state = textFieldState;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        adapters.IntrinsicsAdapter.checkNotNullParameter(editable, "p0");
        androidx.compose.foundation.text.input.TextFieldState textFieldState = this.state;
        androidx.compose.foundation.text.input.TextFieldBuffer buffer = textFieldState.startEdit();
        try {
            // Replacing from 0 to the current length empties the buffer, and appending after that
            // makes the state equal to the view's text. Running this twice for one change gives
            // the same result.
            buffer.replace(0, buffer.asCharSequence().length(), "");
            buffer.append(editable);
            textFieldState.commitEdit(buffer);
        } finally {
            textFieldState.finishEditing();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        adapters.IntrinsicsAdapter.checkNotNullParameter(charSequence, "p0");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        adapters.IntrinsicsAdapter.checkNotNullParameter(charSequence, "p0");
        androidx.compose.foundation.text.input.TextFieldState textFieldState = this.state;
        androidx.compose.foundation.text.input.TextFieldBuffer buffer = textFieldState.startEdit();
        try {
            buffer.replace(0, buffer.asCharSequence().length(), "");
            buffer.append(charSequence);
            textFieldState.commitEdit(buffer);
        } finally {
            textFieldState.finishEditing();
        }
    }
}
