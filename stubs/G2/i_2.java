package G2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Adapter: kotlin's SuspendLambda under a machine name: o is create, q is invokeSuspend. A
 * continuation from the coroutine machinery is handed on through E2.f_2.of.
 */
public abstract class i_2 extends SuspendLambda implements E2.f_2 {
  public i_2(int arity, E2.f_2 completion) {
    super(arity, completion);
  }

  public abstract E2.f_2 o(E2.f_2 continuation, Object value);

  public abstract Object q(Object result);

  @Override
  @SuppressWarnings("unchecked")
  public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
    // A coroutine scope reaches the body as the machine-named scope.
    if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof W2.x_2)) {
      value = new b3.d_2(((kotlinx.coroutines.CoroutineScope) value).getCoroutineContext());
    }
    return (Continuation<kotlin.Unit>) (Continuation<?>) o(E2.f_2.of(completion), value);
  }

  @Override
  protected Object invokeSuspend(Object result) {
    return q(result);
  }
}
