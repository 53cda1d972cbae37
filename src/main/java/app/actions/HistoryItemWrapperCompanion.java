package app.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Every call returns the same shared serializer instance.
 */
public final class HistoryItemWrapperCompanion {
    @NotNull
    public final f3.a_2 serializer() {
        return HistoryItemWrapperSerializer.Instance;
    }
}
