package adapters;

/** Adapter for androidx.compose.runtime.Applier: holds the composer's real applier. */
public final class ApplierAdapter {
  public final androidx.compose.runtime.Applier<?> applier;

  public ApplierAdapter(androidx.compose.runtime.Applier<?> applier) {
    this.applier = applier;
  }
}
