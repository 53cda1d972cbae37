package internal;

import kotlin.jvm.internal.FloatCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Adapter: kotlinx.serialization's built-in serializer under the app's name. */
public final class FloatSerializer extends WrappedSerializer {
  public static final FloatSerializer INSTANCE = new FloatSerializer();

  private FloatSerializer() {
    super(BuiltinSerializersKt.serializer(FloatCompanionObject.INSTANCE));
  }
}
