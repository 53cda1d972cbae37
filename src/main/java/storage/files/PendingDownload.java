package storage.files;

import adapters.MutableStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

/**
 * Pairs a source with a file name; the name must be non-null, and listener starts null.
 */
public final class PendingDownload {

    public final KSerializer source;
    public final String fileName;
    public MutableStateAdapter listener;

    public PendingDownload(KSerializer source, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.source = source;
        this.fileName = name;
        this.listener = null;
    }
}
