package adapters;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Adapter: kotlin's SuspendLambda for the Java coroutine bodies. Their create takes the
 * continuation first and their invokeSuspend is public; a continuation from the coroutine
 * machinery is handed on through ContinuationAdapter.of.
 */
public abstract class SuspendLambdaAdapter extends SuspendLambda implements ContinuationAdapter {
  public SuspendLambdaAdapter(int arity, ContinuationAdapter completion) {
    super(arity, completion);
  }

  public abstract ContinuationAdapter create(ContinuationAdapter continuation, Object value);

  @Override
  public abstract Object invokeSuspend(Object result);

  @Override
  @SuppressWarnings("unchecked")
  public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
    // A coroutine scope reaches the body as a CoroutineScopeAdapter.
    if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof CoroutineScopeAdapter)) {
      value = new ContextScopeAdapter(((kotlinx.coroutines.CoroutineScope) value).getCoroutineContext());
    }
    return (Continuation<kotlin.Unit>) (Continuation<?>) create(ContinuationAdapter.of(completion), value);
  }
}
