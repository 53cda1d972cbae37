package app.ui.common;

/** Placeholder (see build/pending/README.md): ComposeHelpers.LibraryScreen. */
public final class ComposeHelpers {
    public static void LibraryScreen(app.library.LibraryState state, app.browser.delegate.FileShareHandler dispatch, C.t_2 composer, int changed) {}
}
