package adapters;

/** Adapter: helpers for enums held as ints (1 for the first constant, 0 for null). */
public final class IntEnums {
  private IntEnums() {}

  /** One step of a data-class hash. */
  public static int hashStep(int value, int hash, int factor) {
    return (hash + Integer.hashCode(value)) * factor;
  }

  /** The hash of an enum held as an int. */
  public static int hashOf(int value) {
    return Integer.hashCode(value);
  }

  /** The constants of an enum with the given count: 1 to count. */
  public static int[] values(int count) {
    int[] values = new int[count];
    for (int i = 0; i < count; i++) {
      values[i] = i + 1;
    }
    return values;
  }
}
