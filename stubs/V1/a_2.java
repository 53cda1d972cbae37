package V1;

import com.google.android.material.color.utilities.ContrastCurve;

/** Adapter: the machine name of the colour utilities' ContrastCurve. */
public final class a_2 {
  public final ContrastCurve curve;

  public a_2(double low, double normal, double medium, double high) {
    this.curve = new ContrastCurve(low, normal, medium, high);
  }
}
