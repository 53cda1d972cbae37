package app.ui.theme;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the view's whole text into the state in both onTextChanged and afterTextChanged.
 * beforeTextChanged does not touch the state.
 */
public final class TextFieldWatcher implements TextWatcher {
    public final w.f_2 state;

    public TextFieldWatcher(w.f_2 textFieldState) {
        this.state = textFieldState;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "p0");
        w.f_2 textFieldState = this.state;
        w.a_2 buffer = textFieldState.d();
        try {
            buffer.c(buffer.i.length(), "");
            buffer.append(editable);
            textFieldState.a(buffer);
        } finally {
            textFieldState.c(false);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "p0");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "p0");
        w.f_2 textFieldState = this.state;
        w.a_2 buffer = textFieldState.d();
        try {
            buffer.c(buffer.i.length(), "");
            buffer.append(charSequence);
            textFieldState.a(buffer);
        } finally {
            textFieldState.c(false);
        }
    }
}
