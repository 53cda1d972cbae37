/*
 * Exposes one SettingsStore, created at class load and shared by all callers.
 */
package app.shared;

import settings.SettingsStore;

public abstract class SharedDefaults {
  public static final SettingsStore settings = new SettingsStore();
}
