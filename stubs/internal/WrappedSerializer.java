package internal;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import serialization.KSerializer;

/** Adapter base: one of kotlinx.serialization's own serializers under the app's type. */
public abstract class WrappedSerializer implements KSerializer {
  private final kotlinx.serialization.KSerializer<Object> inner;

  @SuppressWarnings("unchecked")
  protected WrappedSerializer(kotlinx.serialization.KSerializer<?> inner) {
    this.inner = (kotlinx.serialization.KSerializer<Object>) inner;
  }

  @Override
  public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return inner.getDescriptor();
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    inner.serialize(encoder, value);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    return inner.deserialize(decoder);
  }
}
