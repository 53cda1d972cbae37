/*
 * Builds the app's color scheme and type scale once, in a static initializer, and exposes them as
 * the constants colorScheme and typography. A fixed seed color is converted to an ARGB int and
 * wrapped in an HctAdapter. It is then given to SchemeTonalSpotAdapter, and each role color is
 * read back from that scheme and packed into a long with ColorKt.Color. The body text style takes
 * onSurface as its color, so the color scheme must be finished before typography is built.
 * ColorSupplier and TextComposables read these constants, which by Java class initialization runs
 * this block on first use.
 */
package app.ui.theme;

import adapters.GraphicsFunctions;
import androidx.compose.ui.graphics.ColorKt;

import adapters.TextStyleAdapter;

public abstract class AppTheme {
    public static final ColorScheme colorScheme;
    public static final Typo typography;

    static {
        // HctAdapter takes the int form of the color, so the packed Compose color is converted
        // with toArgb first.
        int sourceArgb = GraphicsFunctions.toArgb(ColorKt.Color(4285963487L));
        adapters.HctAdapter sourceColor = new adapters.HctAdapter(sourceArgb);
        // Every scheme-derived role below is resolved against this one object, so changing the
        // seed or the arguments true and 0.0 shifts all of those roles together.
        adapters.SchemeTonalSpotAdapter scheme = new adapters.SchemeTonalSpotAdapter(sourceColor, true, 0.0);
        // Every scheme color goes through ColorKt.Color to become the long stored in ColorScheme.
        long primary = ColorKt.Color(scheme.getArgb(new adapters.MaterialDynamicColorsAdapter(13).primary()));
        // onPrimary is not read from a ready-made getter. A palette selector, a tone selector, a
        // background selector and a contrast curve are passed to DynamicColorAdapter under the
        // name on_primary, and each such role gets its own MaterialDynamicColorsAdapter(13).
        adapters.MaterialDynamicColorsAdapter onPrimaryColors = new adapters.MaterialDynamicColorsAdapter(13);
        adapters.SchemeLambdas onPrimaryPalette = new adapters.SchemeLambdas(4);
        adapters.SchemeLambdas onPrimaryTone = new adapters.SchemeLambdas(5);
        adapters.DynamicColorsLambdas onPrimaryBackground = new adapters.DynamicColorsLambdas(onPrimaryColors, 4);
        // These four contrast values are the same as those for on_surface, while
        // on_primary_container uses the lower set 3.0, 4.5, 7.0, 11.0.
        adapters.ContrastCurveAdapter onPrimaryContrast = new adapters.ContrastCurveAdapter(4.5, 7.0, 11.0, 21.0);
        long onPrimary = ColorKt.Color(scheme.getArgb(new adapters.DynamicColorAdapter("on_primary", onPrimaryPalette, onPrimaryTone, false, onPrimaryBackground, onPrimaryContrast, null)));
        long primaryContainer = ColorKt.Color(scheme.getArgb(new adapters.MaterialDynamicColorsAdapter(13).primaryContainer()));
        adapters.MaterialDynamicColorsAdapter onPrimaryContainerColors = new adapters.MaterialDynamicColorsAdapter(13);
        adapters.SchemeLambdas onPrimaryContainerPalette = new adapters.SchemeLambdas(1);
        adapters.DynamicColorsLambdas onPrimaryContainerTone = new adapters.DynamicColorsLambdas(onPrimaryContainerColors, 2);
        adapters.DynamicColorsLambdas onPrimaryContainerBackground = new adapters.DynamicColorsLambdas(onPrimaryContainerColors, 3);
        adapters.ContrastCurveAdapter onPrimaryContainerContrast = new adapters.ContrastCurveAdapter(3.0, 4.5, 7.0, 11.0);
        long onPrimaryContainer = ColorKt.Color(scheme.getArgb(new adapters.DynamicColorAdapter("on_primary_container", onPrimaryContainerPalette, onPrimaryContainerTone, false, onPrimaryContainerBackground, onPrimaryContainerContrast, null)));
        // surface is a fixed constant and does not come from the scheme, so changing the seed
        // leaves it unchanged.
        long surface = ColorKt.Color(-16777216);
        // surface_container passes true as its fourth argument and null for background and
        // contrast curve, unlike the text roles around it.
        adapters.SchemeLambdas surfaceContainerPalette = new adapters.SchemeLambdas(0);
        adapters.SchemeLambdas surfaceContainerTone = new adapters.SchemeLambdas(6);
        long surfaceContainer = ColorKt.Color(scheme.getArgb(new adapters.DynamicColorAdapter("surface_container", surfaceContainerPalette, surfaceContainerTone, true, null, null, null)));
        adapters.MaterialDynamicColorsAdapter onSurfaceColors = new adapters.MaterialDynamicColorsAdapter(13);
        adapters.SchemeLambdas onSurfacePalette = new adapters.SchemeLambdas(2);
        adapters.SchemeLambdas onSurfaceTone = new adapters.SchemeLambdas(3);
        adapters.DynamicColorsLambdas onSurfaceBackground = new adapters.DynamicColorsLambdas(onSurfaceColors, 6);
        adapters.ContrastCurveAdapter onSurfaceContrast = new adapters.ContrastCurveAdapter(4.5, 7.0, 11.0, 21.0);
        long onSurface = ColorKt.Color(scheme.getArgb(new adapters.DynamicColorAdapter("on_surface", onSurfacePalette, onSurfaceTone, false, onSurfaceBackground, onSurfaceContrast, null)));
        long onSurfaceVariant = ColorKt.Color(scheme.getOnSurfaceVariantArgb());
        // outline is read from the same getter as onSurfaceVariant, so the two fields always hold
        // equal values.
        long outline = ColorKt.Color(scheme.getOnSurfaceVariantArgb());
        long errorContainer = ColorKt.Color(scheme.getArgb(new adapters.MaterialDynamicColorsAdapter(13).errorContainer()));
        // All ten constructor parameters are long, so swapping two arguments still compiles; the
        // order must match the ColorScheme constructor exactly.
        colorScheme = new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, surface, onSurface, surfaceContainer, onSurfaceVariant, outline, errorContainer);
        TextStyleAdapter baseStyle = TextStyleAdapter.Default;
        adapters.FontWeightAdapter fontWeight = adapters.FontWeightAdapter.Normal;
        // The body style is the default style copied with onSurface as its color, a size of 10 sp
        // and normal weight, and Typo derives its five other styles from it.
        TextStyleAdapter bodyStyle = TextStyleAdapter.copy(baseStyle, onSurface, adapters.ComposeUiFunctions.getSp(10), fontWeight, 0, 16777208);
        typography = new Typo(bodyStyle);
    }
}
