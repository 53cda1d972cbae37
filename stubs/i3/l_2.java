package i3;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Adapter: the machine name of kotlinx.serialization's GeneratedSerializer. */
public interface l_2 extends kotlinx.serialization.internal.GeneratedSerializer<Object>, f3.a_2 {
  f3.a_2[] a();

  void b(k3.i_2 encoder, Object value);

  Object c(k3.h_2 decoder);

  g3.d_2 d();

  @Override
  default kotlinx.serialization.KSerializer<?>[] childSerializers() {
    return a();
  }

  @Override
  default kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
    return new kotlinx.serialization.KSerializer<?>[0];
  }

  @Override
  default kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return d();
  }

  @Override
  default void serialize(Encoder encoder, Object value) {
    b(new k3.i_2(encoder), value);
  }

  @Override
  default Object deserialize(Decoder decoder) {
    return c(new k3.h_2(decoder));
  }
}
