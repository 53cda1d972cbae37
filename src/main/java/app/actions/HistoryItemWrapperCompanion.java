/*
 * Gives the serialization runtime the single HistoryItemWrapperSerializer instance.
 */
package app.actions;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HistoryItemWrapperCompanion {
    @NotNull
    public final KSerializer serializer() {
        return HistoryItemWrapperSerializer.Instance;
    }
}
