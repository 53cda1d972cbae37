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
        adapters.PercentCornerSizeAdapter percentCornerSize = new adapters.PercentCornerSizeAdapter(100);
        pill = new adapters.RoundedCornerShapeAdapter(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
        adapters.DpCornerSizeAdapter cornerSize = new adapters.DpCornerSizeAdapter(8);
        small = new adapters.RoundedCornerShapeAdapter(cornerSize, cornerSize, cornerSize, cornerSize);
        adapters.DpCornerSizeAdapter cornerSize2 = new adapters.DpCornerSizeAdapter(16);
        medium = new adapters.RoundedCornerShapeAdapter(cornerSize2, cornerSize2, cornerSize2, cornerSize2);
    }
}
