/*
 * Each static method passes its arguments unchanged to the matching method of Kotlin's Intrinsics
 * and returns its result.
 */
package adapters;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: kotlin.jvm.internal.Intrinsics's checks, handing on to it. */
public final class IntrinsicsAdapter {
  private IntrinsicsAdapter() {}

  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void checkNotNullExpressionValue(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkNotNullParameter(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void throwUninitializedPropertyAccessException(String property) {
    Intrinsics.throwUninitializedPropertyAccessException(property);
  }
}
