package settings;

/** The process-wide settings store that SharedDefaults holds. */
public final class SettingsStore {}
