package M2;

import kotlin.jvm.functions.Function1;

/** Adapter: the machine name of kotlin's Function1 (h = invoke). */
public interface c_2 extends Function1<Object, Object> {
  Object h(Object value);

  @Override
  default Object invoke(Object value) {
    return h(value);
  }
}
