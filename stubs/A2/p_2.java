package A2;

/** Adapter: the machine name of kotlin.Unit, for the compiled lambdas' return values. */
public final class p_2 {
  public static final p_2 a = new p_2();

  private p_2() {}

  @Override
  public String toString() {
    return kotlin.Unit.INSTANCE.toString();
  }
}
