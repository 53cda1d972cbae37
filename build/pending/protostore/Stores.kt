// Placeholders (see build/pending/README.md): the stored-data registry.
package protostore

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.protobuf.ProtoBuf

object Stores {
    val entries = mutableMapOf<Class<*>, Any?>()
    val format = ProtoBuf

    fun file(context: Context, name: String) = File(context.filesDir, name)
}

class StoreEntry(val serializer: KSerializer<*>, val name: String) {
    var state: MutableState<Any?>? = null
}
