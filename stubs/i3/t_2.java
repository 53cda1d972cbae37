package i3;

/** Adapter: the machine name of kotlinx.serialization's missing-field error. */
public final class t_2 {
  private t_2() {}

  public static void c(int seen, int goldenMask, v_2 descriptor) {
    internal.SerializationsKt.throwMissingFieldException(seen, goldenMask, descriptor);
  }
}
