package util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Adapter: the stdlib's lazy. */
public final class Lazies {
  private Lazies() {}

  public static Lazy lazy(Function0 initializer) {
    return LazyKt.lazy(initializer);
  }
}
