package internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Adapter: kotlinx.serialization's list serializer. */
public final class ArrayListSerializer extends WrappedSerializer {
  public ArrayListSerializer(KSerializer<?> element) {
    super(BuiltinSerializersKt.ListSerializer(element));
  }
}
