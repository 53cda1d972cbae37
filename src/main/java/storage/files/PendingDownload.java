package storage.files;

import adapters.MutableStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

/**
 * Pairs a serializer with a file name; the name must be non-null, and state starts null.
 */
public final class PendingDownload {

    public final KSerializer serializer;
    public final String fileName;
    public MutableStateAdapter state;

    public PendingDownload(KSerializer serializer, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.serializer = serializer;
        this.fileName = name;
        this.state = null;
    }
}
