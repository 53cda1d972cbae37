package C;

/** Adapter: the machine name of Compose's Applier; the composer's field a holds the real one in this. */
public final class e_2 {
  public final androidx.compose.runtime.Applier<?> applier;

  public e_2(androidx.compose.runtime.Applier<?> applier) {
    this.applier = applier;
  }
}
