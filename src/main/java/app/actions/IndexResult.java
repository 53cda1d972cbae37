/*
 * Ignores its ScreenState argument after a null check and returns the stored int every time, which
 * ControlButton uses as a fixed icon id.
 */
package app.actions;

public final class IndexResult implements kotlin.jvm.functions.Function1 {
    public final int index;

    public IndexResult(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object input) {
        ScreenState it = (ScreenState) input;
        adapters.IntrinsicsAdapter.checkNotNullParameter(it, "it");
        return index;
    }
}
