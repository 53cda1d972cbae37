package app.actions;

/** Placeholder (see build/pending/README.md). */
public final class LoadInfoCoroutine implements M2.e_2 {
    public LoadInfoCoroutine(UrlHolder url, BrowserViewModel viewModel, E2.f_2 continuation) {}

    public Object g(Object scope, Object continuation) {
        return A2.p_2.a;
    }
}
