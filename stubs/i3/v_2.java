package i3;

/** Adapter: the machine name of PluginGeneratedSerialDescriptor (see internal.PluginDescriptor). */
public final class v_2 extends internal.PluginDescriptor implements g3.d_2 {
  public v_2(String serialName, l_2 serializer, int elementsCount) {
    super(serialName, serializer, elementsCount);
  }

  public void j(String name, boolean optional) {
    addElement(name, optional);
  }

  public void k(Object annotation) {
    annotate(annotation);
  }
}
