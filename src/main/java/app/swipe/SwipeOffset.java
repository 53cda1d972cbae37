/*
 * Offset lambda for a swipe-to-dismiss layer. It reads the current anchored-drag offset, calls
 * onDismiss when that offset equals the threshold in pixels, and returns the offset as a
 * horizontal IntOffset with y set to 0.
 */
package app.swipe;

public final class SwipeOffset implements kotlin.jvm.functions.Function1 {
    public final adapters.AnchoredDraggableStateAdapter state;
    public final float thresholdPx;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public SwipeOffset(adapters.AnchoredDraggableStateAdapter state, float thresholdPx, kotlin.jvm.functions.Function0 onDismiss) {
        this.state = state;
        this.thresholdPx = thresholdPx;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object input) {
        adapters.DensityAdapter receiver = (adapters.DensityAdapter) input;
        adapters.AnchoredDraggableStateAdapter state = this.state;
        adapters.IntrinsicsAdapter.checkNotNullParameter(state, "$state");
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        adapters.IntrinsicsAdapter.checkNotNullParameter(onDismiss, "$onDismiss");
        adapters.IntrinsicsAdapter.checkNotNullParameter(receiver, "$this$offset");
        float offset = state.requireOffset();
        // This is an exact float comparison, so onDismiss fires only when the offset lands exactly
        // on the threshold, not while passing it. It fires again on every call while the offset
        // stays there.
        if (offset == thresholdPx) {
            onDismiss.invoke();
        }
        // The int cast truncates, so 120.7 px gives x 120.
        long packed = adapters.IntOffsetAdapter.IntOffset((int) offset, 0);
        return new adapters.IntOffsetAdapter(packed);
    }
}
