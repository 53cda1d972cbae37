package W1;

import com.google.android.material.color.utilities.Hct;

/** Adapter: the machine name of the colour utilities' Hct. */
public final class b_2 {
  public final Hct hct;

  public b_2(int argb) {
    this.hct = Hct.fromInt(argb);
  }
}
