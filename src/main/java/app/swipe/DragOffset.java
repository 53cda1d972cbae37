/*
 * Maps the shared swipe Animatable to an IntOffset for the entry just below the top, with y always
 * 0.
 */
package app.swipe;

/**
 * Offsets the entry below the top one by 30% of the swipe, starting from its slop.
 */
public final class DragOffset implements kotlin.jvm.functions.Function1 {
    public final float dragSlop;
    public final adapters.AnimatableAdapter swipeOffset;

    public DragOffset(float dragSlop, adapters.AnimatableAdapter swipeOffset) {
        this.dragSlop = dragSlop;
        this.swipeOffset = swipeOffset;
    }

    @Override
    public final Object invoke(Object receiver) {
        adapters.DensityAdapter offset = (adapters.DensityAdapter) receiver;
        adapters.AnimatableAdapter swipeOffset = this.swipeOffset;
        adapters.IntrinsicsAdapter.checkNotNullParameter(swipeOffset, "$swipeOffset");
        adapters.IntrinsicsAdapter.checkNotNullParameter(offset, "$this$offset");
        float start = -dragSlop;
        // x is (swipe - dragSlop) * 0.3, truncated to int. With dragSlop 1000, a swipe of 0 gives
        // -300 and a swipe of 1000 gives 0, so the entry slides into place as the top one is
        // swiped across.
        long position = adapters.IntOffsetAdapter.IntOffset((int) ((((Number) swipeOffset.getValue()).floatValue() * 1.0f + start) * 0.3f), 0);
        return new adapters.IntOffsetAdapter(position);
    }
}
