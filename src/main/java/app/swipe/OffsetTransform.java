/*
 * Bundles four unrelated single-argument callbacks chosen by kind, each using the one captured
 * object: a swipe-following offset, a page info loader, a constant label mapper and a progress
 * semantics setter. DismissItem uses kind 0 with the swipe Animatable for the top dialog.
 */
package app.swipe;

import app.actions.BrowserViewModel;
import app.actions.LoadInfoCoroutine;
import app.actions.ScreenState;
import app.actions.UrlHolder;

public final class OffsetTransform implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;

    /**
     * The captured object comes before the kind. Its expected type depends on the kind, and a
     * mismatch fails with ClassCastException when invoke runs.
     */
    public OffsetTransform(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                adapters.DensityAdapter offset = (adapters.DensityAdapter) input;
                // Kind 0 moves the top entry exactly with the swipe: a value of 250.7 becomes an x
                // offset of 250 with y 0, because the float is truncated toward zero.
                adapters.AnimatableAdapter swipeOffset = (adapters.AnimatableAdapter) captured;
                adapters.IntrinsicsAdapter.checkNotNullParameter(swipeOffset, "$swipeOffset");
                adapters.IntrinsicsAdapter.checkNotNullParameter(offset, "$this$offset");
                long position = adapters.IntOffsetAdapter.IntOffset((int) ((Number) swipeOffset.getValue()).floatValue(), 0);
                return new adapters.IntOffsetAdapter(position);
            }
            case 1: {
                // Kind 1 starts LoadInfoCoroutine for the given URL holder in the view model's
                // scope and returns Unit at once without waiting for it.
                UrlHolder initialUrl = (UrlHolder) input;
                BrowserViewModel viewModel = (BrowserViewModel) captured;
                adapters.IntrinsicsAdapter.checkNotNullParameter(viewModel, "this$0");
                adapters.IntrinsicsAdapter.checkNotNullParameter(initialUrl, "it");
                if (!(initialUrl instanceof UrlHolder)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                LoadInfoCoroutine job = new LoadInfoCoroutine(initialUrl, viewModel, null);
                adapters.CoroutineFunctions.launch(viewModel.scope, null, 0, job, 3);
                return unit;
            }
            case 2: {
                ScreenState screenState = (ScreenState) input;
                // Kind 2 ignores the ScreenState and always returns the captured label.
                String label = (String) captured;
                adapters.IntrinsicsAdapter.checkNotNullParameter(label, "$label");
                adapters.IntrinsicsAdapter.checkNotNullParameter(screenState, "it");
                return label;
            }
            default: {
                // The default kind writes ProgressBarRangeInfo into the semantics receiver, using
                // the current value from coercedProgress and the range 0 to 1. The progress
                // function is called again each time this runs.
                adapters.SemanticsPropertyReceiverAdapter semantics = (adapters.SemanticsPropertyReceiverAdapter) input;
                kotlin.jvm.functions.Function0 coercedProgress = (kotlin.jvm.functions.Function0) captured;
                adapters.IntrinsicsAdapter.checkNotNullParameter(coercedProgress, "$coercedProgress");
                adapters.IntrinsicsAdapter.checkNotNullParameter(semantics, "$this$semantics");
                adapters.ProgressBarRangeInfoAdapter range = new adapters.ProgressBarRangeInfoAdapter(((Number) coercedProgress.invoke()).floatValue(), kotlin.ranges.RangesKt.rangeTo(0.0f, 1.0f));
                adapters.KPropertyAdapter[] properties = adapters.SemanticsFunctions.delegatedProperties;
                adapters.SemanticsPropertyKeyAdapter rangeKey = adapters.SemanticsPropertiesAdapter.ProgressBarRangeInfo;
                adapters.KPropertyAdapter property = adapters.SemanticsFunctions.delegatedProperties[1];
                rangeKey.setValue(semantics, range);
                return unit;
            }
        }
    }
}
