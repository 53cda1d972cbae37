package E2;

/** Adapter: kotlin's EmptyCoroutineContext; [i] is its instance. */
public final class l_2 {
  private l_2() {}

  public static final kotlin.coroutines.EmptyCoroutineContext i = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
