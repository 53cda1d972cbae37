package Y1;

import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.SchemeTonalSpot;

/** Adapter: the machine name of the colour utilities' SchemeTonalSpot. */
public final class a_2 extends SchemeTonalSpot {
  public a_2(W1.b_2 source, boolean isDark, double contrastLevel) {
    super(source.hct, isDark, contrastLevel);
  }

  /** The colour in this scheme. */
  public int a(V1.b_2 color) {
    return color.color.getArgb(this);
  }

  /** The on-surface-variant colour in this scheme. */
  public int b() {
    return new MaterialDynamicColors().onSurfaceVariant().getArgb(this);
  }
}
