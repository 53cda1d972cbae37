package k;

/** Adapter: helpers for enums held as ints (1 for the first constant, 0 for null). */
public final class g_2 {
  private g_2() {}

  /** One step of a data-class hash. */
  public static int a(int value, int hash, int factor) {
    return (hash + Integer.hashCode(value)) * factor;
  }

  public static int b(int value) {
    return Integer.hashCode(value);
  }

  /** The constants of an enum with the given count: 1 to count. */
  public static int[] c(int count) {
    int[] values = new int[count];
    for (int i = 0; i < count; i++) {
      values[i] = i + 1;
    }
    return values;
  }
}
