package B2;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Adapter: the machine name of the stdlib's empty map. */
public final class w_2 {
  public static final Map i = MapsKt.emptyMap();

  private w_2() {}
}
