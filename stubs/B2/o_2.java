package B2;

/** Adapter: kotlin.collections' throwIndexOverflow, under a machine name. */
public final class o_2 {
  private o_2() {}

  public static void X() {
    kotlin.collections.CollectionsKt.throwIndexOverflow();
  }

  /** listOf(elements). */
  public static java.util.List V(Object[] elements) {
    return kotlin.collections.CollectionsKt.listOf(elements);
  }
}
