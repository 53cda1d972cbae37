package adapters;

import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.SchemeTonalSpot;

/** Adapter: the colour utilities' SchemeTonalSpot, with the colours it is asked for. */
public final class SchemeTonalSpotAdapter extends SchemeTonalSpot {
  public SchemeTonalSpotAdapter(HctAdapter source, boolean isDark, double contrastLevel) {
    super(source.hct, isDark, contrastLevel);
  }

  /** DynamicColor.getArgb: the colour in this scheme. */
  public int getArgb(DynamicColorAdapter color) {
    return color.color.getArgb(this);
  }

  /** MaterialDynamicColors.onSurfaceVariant().getArgb: the on-surface-variant colour in this scheme. */
  public int getOnSurfaceVariantArgb() {
    return new MaterialDynamicColors().onSurfaceVariant().getArgb(this);
  }
}
