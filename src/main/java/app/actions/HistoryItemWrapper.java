/*
 * Value type for a history entry made of a url and a title. It is serialized by
 * HistoryItemWrapperSerializer, which the Companion returns. The deserializer calls the
 * constructor that takes flags: bit 1 marks url as read and bit 2 marks title as read, and if
 * either bit is missing it throws a missing-field exception. The two-argument constructor builds
 * an entry directly, without checks.
 */
package app.actions;

import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

public final class HistoryItemWrapper {
    @NotNull
    public static final HistoryItemWrapperCompanion Companion = new HistoryItemWrapperCompanion();

    public final String url;
    public final String title;

    public HistoryItemWrapper(int flags, String url, String title) {
        // For example, flags 1 means only url was read. 1 & 3 is 1, not 3, so the title is
        // reported as missing.
        if (3 != (flags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 3, HistoryItemWrapperSerializer.descriptor);
            throw null;
        }
        this.url = url;
        this.title = title;
    }

    public HistoryItemWrapper(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryItemWrapper)) {
            return false;
        }
        HistoryItemWrapper that = (HistoryItemWrapper) other;
        String otherUrl = that.url;
        if (!adapters.IntrinsicsAdapter.areEqual(url, otherUrl)) {
            return false;
        }
        if (!adapters.IntrinsicsAdapter.areEqual(title, that.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both strings are hashed directly, so unlike equals this throws when a field is null.
        int hash = url.hashCode() * 31;
        return title.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return adapters.SharedHelpers.finishToString(new StringBuilder("HistoryItemWrapper(url=").append(url).append(", title="), title, ')');
    }
}
