package N2;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: the machine name of kotlin.jvm.internal.Intrinsics, handing on to it. */
public final class h_2 {
  private h_2() {}

  public static boolean a(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void d(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void e(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void h(String property) {
    Intrinsics.throwUninitializedPropertyAccessException(property);
  }
}
