package app.swipe;

/**
 * Starts the reset animation in the given scope when the swipe state changes.
 */
public final class SwipeDismissJob extends G2.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final SwipeState dismissState;
    public final k.d_2 swipeOffset;
    public final float threshold;

    public SwipeDismissJob(SwipeState dismissState, k.d_2 swipeOffset, float threshold, E2.f_2 continuation) {
        super(2, continuation);
        this.dismissState = dismissState;
        this.swipeOffset = swipeOffset;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuation) {
        W2.x_2 coroutineScope = (W2.x_2) scopeObj;
        SwipeDismissJob job = (SwipeDismissJob) o((E2.f_2) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.q(unit);
        return unit;
    }

    @Override
    public final E2.f_2 o(E2.f_2 continuation, Object scopeObj) {
        // Each run gets its own copy, so the scope field of one instance is never shared between
        // runs.
        SwipeDismissJob swipeDismissJob = new SwipeDismissJob(this.dismissState, this.swipeOffset, this.threshold, continuation);
        swipeDismissJob.scope = scopeObj;
        return swipeDismissJob;
    }

    @Override
    public final Object q(Object result) {
        // The result is passed to kotlin.ResultKt.throwOnFailure before any work is started.
        kotlin.ResultKt.throwOnFailure(result);
        // Hands the reset animation to W2.y_2.r with the stored scope, then returns Unit.
        W2.y_2.r((W2.x_2) this.scope, null, 0, new SwipeResetAnimation(this.dismissState, this.swipeOffset, this.threshold, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
