package app.ui.theme;

import V.I_2;

import v0.z_2;

/**
 * Built once when the class loads. colorScheme is assigned before typography, and ColorSupplier
 * and Text's defaults both read these fields.
 */
public abstract class AppTheme {
    public static final ColorScheme colorScheme;
    public static final Typo typography;

    static {
        int sourceArgb = I_2.C(I_2.d(4285963487L));
        W1.b_2 sourceColor = new W1.b_2(sourceArgb);
        Y1.a_2 scheme = new Y1.a_2(sourceColor, true, 0.0);
        // Every scheme color goes through I_2.c to become the long stored in ColorScheme.
        long primary = I_2.c(scheme.a(new z1.g_2(13).k()));
        z1.g_2 onPrimaryColors = new z1.g_2(13);
        V1.c_2 onPrimaryPalette = new V1.c_2(4);
        V1.c_2 onPrimaryTone = new V1.c_2(5);
        V1.d_2 onPrimaryBackground = new V1.d_2(onPrimaryColors, 4);
        // on_primary and on_surface use contrast levels 4.5, 7.0, 11.0 and 21.0, while
        // on_primary_container uses the lower set 3.0, 4.5, 7.0 and 11.0.
        V1.a_2 onPrimaryContrast = new V1.a_2(4.5, 7.0, 11.0, 21.0);
        long onPrimary = I_2.c(scheme.a(new V1.b_2("on_primary", onPrimaryPalette, onPrimaryTone, false, onPrimaryBackground, onPrimaryContrast, null)));
        long primaryContainer = I_2.c(scheme.a(new z1.g_2(13).l()));
        z1.g_2 onPrimaryContainerColors = new z1.g_2(13);
        V1.c_2 onPrimaryContainerPalette = new V1.c_2(1);
        V1.d_2 onPrimaryContainerTone = new V1.d_2(onPrimaryContainerColors, 2);
        V1.d_2 onPrimaryContainerBackground = new V1.d_2(onPrimaryContainerColors, 3);
        V1.a_2 onPrimaryContainerContrast = new V1.a_2(3.0, 4.5, 7.0, 11.0);
        long onPrimaryContainer = I_2.c(scheme.a(new V1.b_2("on_primary_container", onPrimaryContainerPalette, onPrimaryContainerTone, false, onPrimaryContainerBackground, onPrimaryContainerContrast, null)));
        // surface is a fixed value and does not depend on the source color.
        long surface = I_2.c(-16777216);
        V1.c_2 surfaceContainerPalette = new V1.c_2(0);
        V1.c_2 surfaceContainerTone = new V1.c_2(6);
        long surfaceContainer = I_2.c(scheme.a(new V1.b_2("surface_container", surfaceContainerPalette, surfaceContainerTone, true, null, null, null)));
        z1.g_2 onSurfaceColors = new z1.g_2(13);
        V1.c_2 onSurfacePalette = new V1.c_2(2);
        V1.c_2 onSurfaceTone = new V1.c_2(3);
        V1.d_2 onSurfaceBackground = new V1.d_2(onSurfaceColors, 6);
        V1.a_2 onSurfaceContrast = new V1.a_2(4.5, 7.0, 11.0, 21.0);
        long onSurface = I_2.c(scheme.a(new V1.b_2("on_surface", onSurfacePalette, onSurfaceTone, false, onSurfaceBackground, onSurfaceContrast, null)));
        long onSurfaceVariant = I_2.c(scheme.b());
        long outline = I_2.c(scheme.b());
        long errorContainer = I_2.c(scheme.a(new z1.g_2(13).g()));
        colorScheme = new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, surface, onSurface, surfaceContainer, onSurfaceVariant, outline, errorContainer);
        z_2 baseStyle = z_2.c;
        z0.j_2 fontWeight = z0.j_2.k;
        // The body style uses onSurface as its color. Body text therefore matches localColor's
        // default, and changing one without the other splits them.
        z_2 bodyStyle = z_2.a(baseStyle, onSurface, adapters.ComposeUiFunctions.getSp(10), fontWeight, 0, 16777208);
        typography = new Typo(bodyStyle);
    }
}
