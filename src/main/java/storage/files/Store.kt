package storage.files

import androidx.compose.runtime.MutableState
import app.ui.common.appContext
import kotlinx.serialization.KSerializer

/**
 * The store entry of [type] (a class with a generated `Companion.serializer()`), created on first
 * use, with its value loaded from its file into observable state.
 */
@Suppress("UNCHECKED_CAST")
fun storedState(type: Class<*>): MutableState<Any?> {
    val entry = FileLocator.registry.getOrPut(type) {
        val companion = type.getDeclaredField("Companion").get(null)
        val serializer = companion.javaClass.getDeclaredMethod("serializer").invoke(companion) as KSerializer<*>
        PendingDownload(serializer, serializer.descriptor.serialName)
    } as PendingDownload
    if (entry.state == null) {
        val bytes = FileLocator.ensureFile(appContext, entry.fileName).readBytes()
        entry.state = adapters.RuntimeFunctions.mutableStateOf(FileLocator.protoBuf.decodeFromByteArray(entry.serializer, bytes), adapters.SnapshotMutationPolicyAdapter.structuralEqualityPolicy)
    }
    return entry.state
}

/** Puts [value] in the store entry of its class and writes it to the entry's file. */
fun writeStored(value: Any) {
    val state = storedState(value.javaClass)
    state.value = value
    val entry = FileLocator.registry[value.javaClass] as PendingDownload
    FileLocator.ensureFile(appContext, entry.fileName).writeBytes(FileLocator.protoBuf.encodeToByteArray(entry.serializer, value))
}
