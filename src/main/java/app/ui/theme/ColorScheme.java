/*
 * Immutable holder for the ten theme colors, each kept as the packed long form of a Compose color.
 * equals, hashCode and toString cover all ten fields in declaration order, so a new field must be
 * added to each of them and to the constructor. AppTheme builds one instance from its generated
 * scheme.
 */
package app.ui.theme;

import adapters.ColorAdapter;

import app.util.Hashing;

public final class ColorScheme {
    /**
     * Each field is a packed value as returned by ColorKt.Color, not an ARGB int.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long surface;
    public final long onSurface;
    public final long surfaceContainer;
    public final long onSurfaceVariant;
    public final long outline;
    public final long errorContainer;

    public ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long surface, long onSurface, long surfaceContainer, long onSurfaceVariant, long outline, long errorContainer) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceContainer = surfaceContainer;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.errorContainer = errorContainer;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early; for distinct objects of this type every one of the ten
        // fields is compared.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorScheme)) {
            return false;
        }
        ColorScheme that = (ColorScheme) other;
        // Each field is compared with ColorAdapter.equals rather than ==. Testing errorContainer separately
        // gives the same result as one combined test.
        if (!ColorAdapter.equals(this.primary, that.primary) || !ColorAdapter.equals(this.onPrimary, that.onPrimary) || !ColorAdapter.equals(this.primaryContainer, that.primaryContainer) || !ColorAdapter.equals(this.onPrimaryContainer, that.onPrimaryContainer) || !ColorAdapter.equals(this.surface, that.surface) || !ColorAdapter.equals(this.onSurface, that.onSurface) || !ColorAdapter.equals(this.surfaceContainer, that.surfaceContainer) || !ColorAdapter.equals(this.onSurfaceVariant, that.onSurfaceVariant) || !ColorAdapter.equals(this.outline, that.outline)) {
            return false;
        }
        if (!ColorAdapter.equals(this.errorContainer, that.errorContainer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorCompanion = ColorAdapter.companion;
        // The hash is a chain: the first field's Long.hashCode times 31 is the starting value.
        // Each following field up to outline is passed to Hashing.combine along with the running
        // value and 31.
        int hash = Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Long.hashCode(this.primary) * 31, this.onPrimary, 31),
                this.primaryContainer, 31), this.onPrimaryContainer, 31), this.surface, 31), this.onSurface, 31), this.surfaceContainer, 31), this.onSurfaceVariant, 31), this.outline, 31);
        // errorContainer's Long.hashCode is added to the chained value last, without a further
        // multiplier.
        return Long.hashCode(this.errorContainer) + hash;
    }

    @Override
    public final String toString() {
        // Each appendColor call receives one color together with the label that follows it, so the
        // label string in a call names the next field, not the current one.
        StringBuilder stringBuilder = new StringBuilder("ColorScheme(primary=");
        Hashing.appendColor(this.primary, stringBuilder, ", onPrimary=");
        Hashing.appendColor(this.onPrimary, stringBuilder, ", primaryContainer=");
        Hashing.appendColor(this.primaryContainer, stringBuilder, ", onPrimaryContainer=");
        Hashing.appendColor(this.onPrimaryContainer, stringBuilder, ", surface=");
        Hashing.appendColor(this.surface, stringBuilder, ", onSurface=");
        Hashing.appendColor(this.onSurface, stringBuilder, ", surfaceContainer=");
        Hashing.appendColor(this.surfaceContainer, stringBuilder, ", onSurfaceVariant=");
        Hashing.appendColor(this.onSurfaceVariant, stringBuilder, ", outline=");
        Hashing.appendColor(this.outline, stringBuilder, ", errorContainer=");
        // The last color has no label after it, so it is appended directly and the closing
        // parenthesis follows.
        stringBuilder.append(ColorAdapter.toString(this.errorContainer));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
