package E2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Adapter: the machine name of kotlin's Continuation; [of] holds a real one. */
public interface f_2 extends Continuation<Object> {
  static f_2 of(Continuation<?> continuation) {
    if (continuation == null || continuation instanceof f_2) {
      return (f_2) continuation;
    }
    @SuppressWarnings("unchecked")
    Continuation<Object> real = (Continuation<Object>) continuation;
    return new f_2() {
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
