package app.swipe;

import app.actions.BrowserViewModel;
import app.actions.LoadInfoCoroutine;
import app.actions.ScreenState;
import app.actions.UrlHolder;

public final class OffsetTransform implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object arg;

    public OffsetTransform(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                G0.b_2 offset = (G0.b_2) obj;
                adapters.AnimatableAdapter swipeOffset = (adapters.AnimatableAdapter) arg;
                adapters.IntrinsicsAdapter.checkNotNullParameter(swipeOffset, "$swipeOffset");
                adapters.IntrinsicsAdapter.checkNotNullParameter(offset, "$this$offset");
                // The top entry follows the full offset, truncated to an int, with y fixed at 0.
                long position = adapters.IntOffsetAdapter.IntOffset((int) ((Number) swipeOffset.getValue()).floatValue(), 0);
                return new G0.g_2(position);
            }
            case 1: {
                UrlHolder initialUrl = (UrlHolder) obj;
                BrowserViewModel self = (BrowserViewModel) arg;
                adapters.IntrinsicsAdapter.checkNotNullParameter(self, "this$0");
                adapters.IntrinsicsAdapter.checkNotNullParameter(initialUrl, "it");
                if (!(initialUrl instanceof UrlHolder)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                LoadInfoCoroutine job = new LoadInfoCoroutine(initialUrl, self, null);
                // Loading runs in the view model's own scope, not the caller's.
                adapters.CoroutineFunctions.launch(self.scope, null, 0, job, 3);
                return unit;
            }
            case 2: {
                ScreenState screenState = (ScreenState) obj;
                String label = (String) arg;
                adapters.IntrinsicsAdapter.checkNotNullParameter(label, "$label");
                adapters.IntrinsicsAdapter.checkNotNullParameter(screenState, "it");
                // The screen state is ignored; the fixed label is always returned.
                return label;
            }
            default: {
                t0.i_2 semantics = (t0.i_2) obj;
                kotlin.jvm.functions.Function0 coercedProgress = (kotlin.jvm.functions.Function0) arg;
                adapters.IntrinsicsAdapter.checkNotNullParameter(coercedProgress, "$coercedProgress");
                adapters.IntrinsicsAdapter.checkNotNullParameter(semantics, "$this$semantics");
                // Progress is read from coercedProgress when the semantics are built, not when
                // this lambda is created.
                t0.e_2 range = new t0.e_2(((Number) coercedProgress.invoke()).floatValue(), kotlin.ranges.RangesKt.rangeTo(0.0f, 1.0f));
                adapters.KPropertyAdapter[] properties = t0.q_2.a;
                t0.r_2 rangeKey = t0.o_2.d;
                adapters.KPropertyAdapter property = t0.q_2.a[1];
                rangeKey.a(semantics, range);
                return unit;
            }
        }
    }
}
