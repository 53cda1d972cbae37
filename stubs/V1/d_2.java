package V1;

import com.google.android.material.color.utilities.DynamicScheme;
import java.util.function.Function;

/** Adapter: the colour utilities' scheme lambdas that capture MaterialDynamicColors, by kind. */
public final class d_2 implements Function<DynamicScheme, Object> {
  private final z1.g_2 colors;
  private final int kind;

  public d_2(z1.g_2 colors, int kind) {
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
