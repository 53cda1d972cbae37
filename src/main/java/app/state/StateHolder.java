/*
 * Keeps an immutable map in a volatile field, empty at start, and looks keys up in it. lookup
 * reads the field once, so it uses whichever map was last written there.
 */
package app.state;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;

public final class StateHolder {
    @NotNull
    private volatile Object current = MapsKt.emptyMap();

    static {
        AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "current");
    }

    public final Object lookup(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key returns null, the same as a key mapped to null.
        return ((Map) this.current).get(key);
    }
}
