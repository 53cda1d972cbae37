package internal;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Adapter: the app's name of kotlinx.serialization's PluginGeneratedSerialDescriptor. */
public class PluginDescriptor extends PluginGeneratedSerialDescriptor implements descriptors.SerialDescriptor {
  public final GeneratedSerializer<?> serializer;

  public PluginDescriptor(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
    super(serialName, serializer, elementsCount);
    this.serializer = serializer;
  }

  public final void annotate(Object annotation) {
    pushAnnotation((Annotation) annotation);
  }
}
