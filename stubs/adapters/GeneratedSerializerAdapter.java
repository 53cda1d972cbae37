package adapters;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Adapter: kotlinx.serialization's GeneratedSerializer for serializers written in Java, which do
 * not inherit its default typeParametersSerializers(); this hands it on to the library's default.
 */
public interface GeneratedSerializerAdapter extends GeneratedSerializer<Object> {
  @Override
  default KSerializer<?>[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
