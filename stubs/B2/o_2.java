package B2;

/** Adapter: kotlin.collections' throwIndexOverflow, under a machine name. */
public final class o_2 {
  private o_2() {}

  public static void X() {
    kotlin.collections.CollectionsKt.throwIndexOverflow();
  }
}
