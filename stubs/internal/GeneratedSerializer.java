package internal;

import encoding.StructureDecoder;
import encoding.StructureEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import serialization.KSerializer;

/**
 * Adapter: the app's name of kotlinx.serialization's GeneratedSerializer. The format's calls are
 * handed to the app's own serialize and deserialize through the encoder and decoder adapters.
 */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object>, KSerializer {
  @Override
  KSerializer[] childSerializers();

  void serialize(StructureEncoder encoder, Object value);

  Object deserialize(StructureDecoder decoder);

  @Override
  descriptors.SerialDescriptor getDescriptor();

  @Override
  default kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
    return new kotlinx.serialization.KSerializer<?>[0];
  }

  @Override
  default void serialize(Encoder encoder, Object value) {
    serialize(new StructureEncoder(encoder), value);
  }

  @Override
  default Object deserialize(Decoder decoder) {
    return deserialize(new StructureDecoder(decoder));
  }
}
