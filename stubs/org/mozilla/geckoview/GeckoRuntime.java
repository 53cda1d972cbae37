package org.mozilla.geckoview;

import android.content.Context;

/** Stand-in for GeckoView: the runtime that sessions open on. It holds nothing. */
public final class GeckoRuntime {
  private GeckoRuntime() {}

  public static GeckoRuntime create(Context context, GeckoRuntimeSettings settings) {
    return new GeckoRuntime();
  }
}
