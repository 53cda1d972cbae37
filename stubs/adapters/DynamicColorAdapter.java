package adapters;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.ToneDeltaPair;
import java.util.function.Function;

/** Adapter: the colour utilities' DynamicColor (a final class, so held). */
public final class DynamicColorAdapter {
  public final DynamicColor color;

  public DynamicColorAdapter(DynamicColor color) {
    this.color = color;
  }

  /** A DynamicColor with no second background. */
  @SuppressWarnings("unchecked")
  public DynamicColorAdapter(String name, Function palette, Function tone, boolean isBackground, Function background, ContrastCurveAdapter contrastCurve,
      Function<DynamicScheme, ToneDeltaPair> toneDeltaPair) {
    // A null contrastCurve adapter passes a null curve through rather than failing on .curve.
    this(new DynamicColor(name, palette, tone, isBackground, background, null, contrastCurve == null ? null : contrastCurve.curve, toneDeltaPair));
  }
}
