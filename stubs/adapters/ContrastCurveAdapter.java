package adapters;

import com.google.android.material.color.utilities.ContrastCurve;

/** Adapter: the colour utilities' ContrastCurve, held. */
public final class ContrastCurveAdapter {
  public final ContrastCurve curve;

  public ContrastCurveAdapter(double low, double normal, double medium, double high) {
    this.curve = new ContrastCurve(low, normal, medium, high);
  }
}
