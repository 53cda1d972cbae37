package adapters;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Adapter: kotlin's Continuation as a type the Java coroutine bodies name; [of] holds a real one. */
public interface ContinuationAdapter extends Continuation<Object> {
  static ContinuationAdapter of(Continuation<?> continuation) {
    if (continuation == null || continuation instanceof ContinuationAdapter) {
      return (ContinuationAdapter) continuation;
    }
    @SuppressWarnings("unchecked")
    Continuation<Object> real = (Continuation<Object>) continuation;
    return new ContinuationAdapter() {
      @Override
      public CoroutineContext getContext() {
        return real.getContext();
      }

      @Override
      public void resumeWith(Object result) {
        real.resumeWith(result);
      }
    };
  }
}
