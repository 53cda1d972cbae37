package P2;

/** Adapter: kotlin's Result throwOnFailure, under a machine name. */
public final class a_2 {
  private a_2() {}

  public static void Y(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
  }
}
