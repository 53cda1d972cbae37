package B2;

import java.util.List;

/** Adapter: kotlin.collections' last(List), under a machine name. */
public final class n {
  private n() {}

  public static Object i0(List<?> list) {
    return kotlin.collections.CollectionsKt.last(list);
  }
}
