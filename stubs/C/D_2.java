package C;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.protobuf.ProtoBuf;
import kotlinx.serialization.protobuf.ProtoBufKt;

/**
 * Adapter: the store's serialization format, kotlinx-serialization-protobuf's ProtoBuf; a is its
 * encodeDefaults setting.
 */
public final class D_2 {
  public boolean a;

  private ProtoBuf format() {
    return ProtoBufKt.ProtoBuf(ProtoBuf.Default, builder -> {
      builder.setEncodeDefaults(a);
      return Unit.INSTANCE;
    });
  }

  /** Decodes the bytes. */
  public Object a(DeserializationStrategy<?> serializer, byte[] bytes) {
    return format().decodeFromByteArray(serializer, bytes);
  }

  /** Encodes the value. */
  @SuppressWarnings("unchecked")
  public byte[] b(SerializationStrategy<?> serializer, Object value) {
    return format().encodeToByteArray((SerializationStrategy<Object>) serializer, value);
  }
}
