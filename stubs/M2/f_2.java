package M2;

import kotlin.jvm.functions.Function3;

/** Adapter: the machine name of kotlin's Function3 (e = invoke). */
public interface f_2 extends Function3<Object, Object, Object, Object> {
  Object e(Object first, Object second, Object third);

  @Override
  default Object invoke(Object first, Object second, Object third) {
    return e(first, second, third);
  }
}
