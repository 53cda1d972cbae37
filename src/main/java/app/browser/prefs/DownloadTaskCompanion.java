/*
 * Hands out the shared DownloadTaskSerializer instance used for DownloadTask.
 */
package app.browser.prefs;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class DownloadTaskCompanion {
  @NotNull
  public final KSerializer serializer() {
    return DownloadTaskSerializer.INSTANCE;
  }
}
