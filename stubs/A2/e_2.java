package A2;

/** Adapter: the machine name of kotlin.NoWhenBranchMatchedException. */
public class e_2 extends kotlin.NoWhenBranchMatchedException {
  public e_2() {}
}
