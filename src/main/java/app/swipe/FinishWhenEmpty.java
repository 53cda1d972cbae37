/*
 * Coroutine body with a single step that finishes the given Activity when the static back stack
 * has no entries. invoke creates a fresh instance with the completion continuation and runs
 * invokeSuspend once; the body never suspends. A null activity, or a stack that still has entries,
 * makes it do nothing.
 */
package app.swipe;

import android.app.Activity;

public final class FinishWhenEmpty extends adapters.SuspendLambdaAdapter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;

    public FinishWhenEmpty(Activity activity, adapters.ContinuationAdapter continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        adapters.CoroutineScopeAdapter scope = (adapters.CoroutineScopeAdapter) scopeArg;
        FinishWhenEmpty coroutine = (FinishWhenEmpty) create((adapters.ContinuationAdapter) completion, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final adapters.ContinuationAdapter create(adapters.ContinuationAdapter continuation, Object value) {
        return new FinishWhenEmpty(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The stack size is read when the body runs, not when the coroutine is created.
        if (BrowserScreen.backStack.size() == 0) {
            Activity current = activity;
            if (current != null) {
                current.finish();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
