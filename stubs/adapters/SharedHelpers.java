package adapters;

/**
 * Adapter: small helpers that the Java and Kotlin classes share: the ends of toString texts, the
 * null check of an enum held as an int, the step before a when's else throw, and string
 * concatenation (Intrinsics.stringPlus).
 */
public final class SharedHelpers {
  private SharedHelpers() {}

  /** Appends the value and the end character and returns the text. */
  public static String finishToString(StringBuilder builder, int value, char end) {
    return builder.append(value).append(end).toString();
  }

  /** Appends the value and the end character and returns the text. */
  public static String finishToString(StringBuilder builder, String value, char end) {
    return builder.append(value).append(end).toString();
  }

  /** An enum held as an int is null when 0. */
  public static void checkEnumNotNull(int value, String name) {
    if (value == 0) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }

  /** The step before a when's else throw: the value is only passed along. */
  public static void passAlong(Object value) {}

  /** String concatenation of two parts (Intrinsics.stringPlus). */
  public static String stringPlus(String first, String second) {
    return first + second;
  }
}
