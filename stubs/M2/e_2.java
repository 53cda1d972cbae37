package M2;

import kotlin.jvm.functions.Function2;

/** Adapter: the machine name of kotlin's Function2 (g = invoke). */
public interface e_2 extends Function2<Object, Object, Object> {
  Object g(Object first, Object second);

  @Override
  default Object invoke(Object first, Object second) {
    return g(first, second);
  }
}
