package storage.files;

import C.i0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a source with a file name; the name must be non-null, and listener starts null.
 */
public final class PendingDownload {

    public final f3.a_2 source;
    public final String fileName;
    public i0_2 listener;

    public PendingDownload(f3.a_2 source, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.source = source;
        this.fileName = name;
        this.listener = null;
    }
}
