package internal;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Adapter: kotlinx.serialization's missing-field error. */
public final class SerializationsKt {
  private SerializationsKt() {}

  public static void throwMissingFieldException(int seen, int goldenMask, PluginDescriptor descriptor) {
    PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
  }
}
