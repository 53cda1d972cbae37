package adapters;

/** Adapter: Compose's Updater (a value class) and its set, for the compound key hash. */
public final class UpdaterAdapter {
  private UpdaterAdapter() {}

  /** Updater.set of the compound key hash: remembers it and applies the setter. */
  public static void set(int value, adapters.ComposerAdapter composer, int same, kotlin.jvm.functions.Function2 setter) {
    composer.real.updateRememberedValue(value);
    composer.real.apply(value, setter);
  }
}
