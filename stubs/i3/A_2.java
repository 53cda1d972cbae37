package i3;

/** Adapter: the machine name of kotlinx.serialization's String serializer. */
public final class A_2 {
  public static final f3.a_2 a = internal.StringSerializer.INSTANCE;

  private A_2() {}
}
