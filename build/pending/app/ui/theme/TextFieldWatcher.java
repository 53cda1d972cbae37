package app.ui.theme;

/** Placeholder (see build/pending/README.md). */
public final class TextFieldWatcher implements android.text.TextWatcher {
    public TextFieldWatcher(w.f_2 state) {}

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    public void afterTextChanged(android.text.Editable s) {}
}
