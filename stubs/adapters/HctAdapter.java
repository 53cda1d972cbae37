package adapters;

import com.google.android.material.color.utilities.Hct;

/** Adapter: the colour utilities' Hct, held (made by Hct.fromInt). */
public final class HctAdapter {
  public final Hct hct;

  public HctAdapter(int argb) {
    this.hct = Hct.fromInt(argb);
  }
}
