package app.swipe;

/**
 * Starts the reset animation in the given scope when the swipe state changes.
 */
public final class SwipeDismissJob extends adapters.SuspendLambdaAdapter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final SwipeState dismissState;
    public final adapters.AnimatableAdapter swipeOffset;
    public final float threshold;

    public SwipeDismissJob(SwipeState dismissState, adapters.AnimatableAdapter swipeOffset, float threshold, adapters.ContinuationAdapter continuation) {
        super(2, continuation);
        this.dismissState = dismissState;
        this.swipeOffset = swipeOffset;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        adapters.CoroutineScopeAdapter coroutineScope = (adapters.CoroutineScopeAdapter) scopeArg;
        SwipeDismissJob job = (SwipeDismissJob) create((adapters.ContinuationAdapter) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final adapters.ContinuationAdapter create(adapters.ContinuationAdapter continuation, Object scopeArg) {
        // Each run gets its own copy, so the scope field of one instance is never shared between
        // runs.
        SwipeDismissJob swipeDismissJob = new SwipeDismissJob(this.dismissState, this.swipeOffset, this.threshold, continuation);
        swipeDismissJob.scope = scopeArg;
        return swipeDismissJob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is passed to kotlin.ResultKt.throwOnFailure before any work is started.
        kotlin.ResultKt.throwOnFailure(result);
        // Hands the reset animation to adapters.CoroutineFunctions.launch with the stored scope, then returns Unit.
        adapters.CoroutineFunctions.launch((adapters.CoroutineScopeAdapter) this.scope, null, 0, new SwipeResetAnimation(this.dismissState, this.swipeOffset, this.threshold, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
