package app.ui.theme;

import V.s_2;

/**
 * Returns AppTheme's onSurface and is read on every call. It serves as the default for localColor.
 */
public final class ColorSupplier implements kotlin.jvm.functions.Function0 {
    public static final ColorSupplier INSTANCE = new ColorSupplier();

    @Override
    public final Object invoke() {
        long onSurface = AppTheme.colorScheme.onSurface;
        return new s_2(onSurface);
    }
}
