package storage.files;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.protobuf.ProtoBuf;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;

public abstract class FileLocator {

    public static final ProtoBuf protoBuf;
    public static final LinkedHashMap registry;

    static {
        protoBuf = ProtoBuf.Default;
        // Both statics are created once when the class loads and are shared by every caller.
        registry = new LinkedHashMap<>();
    }

    /**
     * Retrieves a File object for a file located in the internal storage directory.
     * If the file exists, it is returned; otherwise, an empty file is created.
     *
     * @param context The application context, used to access the internal files directory.
     * @param name    The name of the file to retrieve.
     * @return A File object for the specified file.
     */
    public static final File ensureFile(Context context, String name) {
        try {
            Intrinsics.checkNotNullParameter(name, "name");
            File file = new File(context.getFilesDir(), name);
            // An existing file is returned untouched; only a missing one is created, and it starts
            // empty.
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (Throwable thrown) {
            // A null name or an IOException from createNewFile reaches the caller unwrapped and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes as is; this never returns
        // normally.
        throw (T) thrown;
    }
}
