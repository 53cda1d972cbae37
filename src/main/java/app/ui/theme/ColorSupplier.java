/*
 * Supplies AppTheme's onSurface color, boxed in a ColorAdapter, as the default value of
 * TextComposables.localColor.
 */
package app.ui.theme;

import adapters.ColorAdapter;

public final class ColorSupplier implements kotlin.jvm.functions.Function0 {
    public static final ColorSupplier INSTANCE = new ColorSupplier();

    @Override
    public final Object invoke() {
        long onSurface = AppTheme.colorScheme.onSurface;
        return new ColorAdapter(onSurface);
    }
}
