package config;

/** Adapter: the format setting that an encoder exposes to the app's serializers. */
public final class EncoderConfig {
  public final boolean encodeDefaults;

  public EncoderConfig(boolean encodeDefaults) {
    this.encodeDefaults = encodeDefaults;
  }
}
