package internal;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Adapter: kotlinx.serialization's serializer of a Long that may be null. */
public final class NullableLongSerializer extends WrappedSerializer {
  public NullableLongSerializer() {
    super(BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE)));
  }
}
