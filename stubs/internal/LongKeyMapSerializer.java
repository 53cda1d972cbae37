package internal;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Adapter: kotlinx.serialization's map serializer with Long keys. */
public final class LongKeyMapSerializer extends WrappedSerializer {
  public LongKeyMapSerializer(KSerializer<?> value) {
    super(BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE), value));
  }
}
