package app.ui.theme;

import V.s_2;

/**
 * Returns AppTheme's onSurface and is read on every call. It serves as the default for localColor.
 */
public final class ColorSupplier implements M2.a_2 {
    public static final ColorSupplier INSTANCE = new ColorSupplier();

    @Override
    public final Object a() {
        long onSurface = AppTheme.colorScheme.onSurface;
        return new s_2(onSurface);
    }
}
