package A0;

/** Adapter: small helpers that the compiled classes share (string tails, enum null checks). */
public final class f_2 {
  private f_2() {}

  public static String h(StringBuilder builder, int value, char end) {
    return builder.append(value).append(end).toString();
  }

  public static String i(StringBuilder builder, String value, char end) {
    return builder.append(value).append(end).toString();
  }

  /** An enum held as an int is null when 0. */
  public static void p(int value, String name) {
    if (value == 0) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }

  /** Updater.set of the compound key hash: remembers it and applies the setter. */
  public static void o(int value, C.t_2 composer, int same, kotlin.jvm.functions.Function2 setter) {
    composer.real.updateRememberedValue(value);
    composer.real.apply(value, setter);
  }

  /** The step before a when's else throw: the value is only passed along. */
  public static void r(Object value) {}

  /** String concatenation of two parts (Intrinsics.stringPlus). */
  public static String f(String first, String second) {
    return first + second;
  }
}
