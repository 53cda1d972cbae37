package M2;

import kotlin.jvm.functions.Function0;

/** Adapter: the machine name of kotlin's Function0 (a = invoke); a Java lambda class is also a Kotlin function. */
public interface a_2 extends Function0<Object> {
  Object a();

  @Override
  default Object invoke() {
    return a();
  }
}
