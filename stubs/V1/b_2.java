package V1;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.ToneDeltaPair;
import java.util.function.Function;

/** Adapter: the machine name of the colour utilities' DynamicColor (a final class, so held). */
public final class b_2 {
  public final DynamicColor color;

  public b_2(DynamicColor color) {
    this.color = color;
  }

  /** A DynamicColor with no second background. */
  @SuppressWarnings("unchecked")
  public b_2(String name, Function palette, Function tone, boolean isBackground, Function background, a_2 contrastCurve,
      Function<DynamicScheme, ToneDeltaPair> toneDeltaPair) {
    this(new DynamicColor(name, palette, tone, isBackground, background, null, contrastCurve == null ? null : contrastCurve.curve, toneDeltaPair));
  }
}
