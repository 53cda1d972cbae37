/*
 * Value key pairing a Resources.Theme with a resource id. Two keys are equal when the themes match
 * by Intrinsics.areEqual and the ids are the same, and hashCode follows the same two fields.
 */
package graphics.cache;

import adapters.SharedHelpers;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

public final class ThemeKey {

    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme theme, int resourceId) {
        this.theme = theme;
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        ThemeKey that = (ThemeKey) other;
        if (!Intrinsics.areEqual(this.theme, that.theme)) {
            return false;
        }
        return this.resourceId == that.resourceId;
    }

    @Override
    public final int hashCode() {
        // Theme hash times 31 plus the id; for example, theme hash 10 and id 3 give 313.
        return Integer.hashCode(this.resourceId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Printed as Key(theme=..., id=...), with the id and closing parenthesis added by
        // finishToString.
        StringBuilder sb = new StringBuilder("Key(theme=");
        sb.append(this.theme);
        sb.append(", id=");
        return SharedHelpers.finishToString(sb, this.resourceId, ')');
    }
}
