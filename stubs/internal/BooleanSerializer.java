package internal;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Adapter: kotlinx.serialization's built-in serializer under the app's name. */
public final class BooleanSerializer extends WrappedSerializer {
  public static final BooleanSerializer INSTANCE = new BooleanSerializer();

  private BooleanSerializer() {
    super(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
  }
}
