package internal;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Adapter: kotlinx.serialization's built-in serializer under the app's name. */
public final class StringSerializer extends WrappedSerializer {
  public static final StringSerializer INSTANCE = new StringSerializer();

  private StringSerializer() {
    super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
  }
}
