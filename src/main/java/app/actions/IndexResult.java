package app.actions;

/**
 * Ignores the state beyond its check and always returns the fixed index.
 */
public final class IndexResult implements M2.c_2 {
    public final int index;

    public IndexResult(int index) {
        this.index = index;
    }

    @Override
    public final Object h(Object o) {
        ScreenState it = (ScreenState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return index;
    }
}
