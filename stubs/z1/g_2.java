package z1;

import com.google.android.material.color.utilities.MaterialDynamicColors;

/** Adapter: the machine name of the colour utilities' MaterialDynamicColors (a final class, so held). */
public final class g_2 {
  public final MaterialDynamicColors colors = new MaterialDynamicColors();

  public g_2(int mergeId) {}

  public V1.b_2 k() {
    return new V1.b_2(colors.primary());
  }

  public V1.b_2 l() {
    return new V1.b_2(colors.primaryContainer());
  }

  public V1.b_2 g() {
    return new V1.b_2(colors.errorContainer());
  }
}
