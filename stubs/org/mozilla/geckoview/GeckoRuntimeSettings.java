package org.mozilla.geckoview;

/** Stand-in for GeckoView: the runtime settings, built with their defaults only. */
public final class GeckoRuntimeSettings {
  private GeckoRuntimeSettings() {}

  public static final class Builder {
    public GeckoRuntimeSettings build() {
      return new GeckoRuntimeSettings();
    }
  }
}
