/*
 * Hands out the shared DownloadDataSerializer instance used for DownloadData.
 */
package app.browser.prefs;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class DownloadDataCompanion {
  @NotNull
  public final KSerializer serializer() {
    return DownloadDataSerializer.INSTANCE;
  }
}
