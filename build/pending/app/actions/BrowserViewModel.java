package app.actions;

/** Placeholder (see build/pending/README.md). */
public final class BrowserViewModel {
    public final W2.x_2 scope = null;
}
