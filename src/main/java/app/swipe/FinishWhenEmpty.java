package app.swipe;

import android.app.Activity;

/**
 * Finishes the activity only if the back stack is empty when this runs; a null activity does
 * nothing.
 */
public final class FinishWhenEmpty extends G2.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;

    public FinishWhenEmpty(Activity activity, E2.f_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        W2.x_2 scope = (W2.x_2) o;
        // Builds a fresh instance bound to this call's continuation and runs its body at once with
        // unit.
        FinishWhenEmpty coroutine = (FinishWhenEmpty) o((E2.f_2) o1, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final E2.f_2 o(E2.f_2 continuation, Object value) {
        return new FinishWhenEmpty(activity, continuation);
    }

    @Override
    public final Object q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (BrowserScreen.backStack.size() == 0) {
            Activity current = activity;
            if (current != null) {
                current.finish();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
