package app.ui.theme;

/**
 * Each shape uses one corner-size object for all four corners. pill is built from adapters.PercentCornerSizeAdapter(100),
 * small from adapters.DpCornerSizeAdapter(8) and medium from adapters.DpCornerSizeAdapter(16).
 */
public abstract class ThemeShapes {
    public static final adapters.RoundedCornerShapeAdapter pill;
    public static final adapters.RoundedCornerShapeAdapter small;
    public static final adapters.RoundedCornerShapeAdapter medium;

    static {
        adapters.PercentCornerSizeAdapter pillCorner = new adapters.PercentCornerSizeAdapter(100);
        pill = new adapters.RoundedCornerShapeAdapter(pillCorner, pillCorner, pillCorner, pillCorner);
        adapters.DpCornerSizeAdapter smallCorner = new adapters.DpCornerSizeAdapter(8);
        small = new adapters.RoundedCornerShapeAdapter(smallCorner, smallCorner, smallCorner, smallCorner);
        adapters.DpCornerSizeAdapter mediumCorner = new adapters.DpCornerSizeAdapter(16);
        medium = new adapters.RoundedCornerShapeAdapter(mediumCorner, mediumCorner, mediumCorner, mediumCorner);
    }
}
