package f3;

/** Adapter: the machine name of UnknownFieldException. */
public final class d_2 extends serialization.UnknownFieldException {
  public d_2(int index) {
    super(index);
  }
}
