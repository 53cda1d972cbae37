package adapters;

import com.google.android.material.color.utilities.DynamicScheme;
import java.util.function.Function;

/** Adapter: the colour utilities' scheme functions (palette or tone of a DynamicScheme) that capture nothing, picked by kind. */
public final class SchemeLambdas implements Function<DynamicScheme, Object> {
  private final int kind;

  public SchemeLambdas(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(DynamicScheme s) {
    switch (kind) {
      case 0:
      case 2:
        return s.neutralPalette;
      case 1:
      case 4:
        return s.primaryPalette;
      case 3:
        return s.isDark ? 90.0 : 10.0;
      case 5:
        return s.isDark ? 20.0 : 100.0;
      default:
        return s.isDark ? 12.0 : 94.0;
    }
  }
}
