package app.util;

import adapters.ColorAdapter;

/** Steps of the colour scheme's hashCode and toString. */
public final class Hashing {
  private Hashing() {}

  public static int combine(int hash, long color, int factor) {
    return (hash + Long.hashCode(color)) * factor;
  }

  public static void appendColor(long color, StringBuilder builder, String nextLabel) {
    builder.append(ColorAdapter.toString(color)).append(nextLabel);
  }
}
