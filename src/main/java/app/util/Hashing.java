package app.util;

import V.s_2;

/** Steps of the colour scheme's hashCode and toString. */
public final class Hashing {
  private Hashing() {}

  public static int combine(int hash, long color, int factor) {
    return (hash + Long.hashCode(color)) * factor;
  }

  public static void appendColor(long color, StringBuilder builder, String nextLabel) {
    builder.append(s_2.g(color)).append(nextLabel);
  }
}
