/*
 * Each accessor wraps the matching colour from a single MaterialDynamicColors held by the adapter
 * in a DynamicColorAdapter.
 */
package adapters;

import com.google.android.material.color.utilities.MaterialDynamicColors;

/** Adapter: the colour utilities' MaterialDynamicColors (a final class, so held). */
public final class MaterialDynamicColorsAdapter {
  public final MaterialDynamicColors colors = new MaterialDynamicColors();

  public MaterialDynamicColorsAdapter(int mergeId) {}

  public DynamicColorAdapter primary() {
    return new DynamicColorAdapter(colors.primary());
  }

  public DynamicColorAdapter primaryContainer() {
    return new DynamicColorAdapter(colors.primaryContainer());
  }

  public DynamicColorAdapter errorContainer() {
    return new DynamicColorAdapter(colors.errorContainer());
  }
}
