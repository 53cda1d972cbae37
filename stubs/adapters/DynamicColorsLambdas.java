package adapters;

import com.google.android.material.color.utilities.DynamicScheme;
import java.util.function.Function;

/** Adapter: the colour utilities' scheme functions (tone or background of a DynamicScheme) that capture MaterialDynamicColors, picked by kind. */
public final class DynamicColorsLambdas implements Function<DynamicScheme, Object> {
  private final MaterialDynamicColorsAdapter colors;
  private final int kind;

  public DynamicColorsLambdas(MaterialDynamicColorsAdapter colors, int kind) {
    this.colors = colors;
    this.kind = kind;
  }

  @Override
  public Object apply(DynamicScheme s) {
    switch (kind) {
      case 2:
        return s.isDark ? 90.0 : 10.0;
      case 3:
        return colors.colors.primaryContainer();
      case 4:
        return colors.colors.primary();
      default:
        return colors.colors.highestSurface(s);
    }
  }
}
