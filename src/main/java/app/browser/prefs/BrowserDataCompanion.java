/*
 * Hands out the shared BrowserDataSerializer instance used for BrowserData.
 */
package app.browser.prefs;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class BrowserDataCompanion {
  @NotNull
  public final KSerializer serializer() {
    return BrowserDataSerializer.INSTANCE;
  }
}
