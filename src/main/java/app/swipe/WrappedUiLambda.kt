/*
 * Combines three unrelated callbacks behind one function type and picks one by kind. Kind 0
 * launches a drag-offset update, kind 1 fills a lazy list with download rows, and any other value
 * sets up an EditText. Each branch casts the two captured values differently, so the caller must
 * pair each kind with matching captured objects or the casts throw.
 */
package app.swipe

import adapters.MutableStateAdapter
import android.widget.EditText
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.browser.delegate.FileShareHandler
import app.browser.prefs.DownloadData
import app.ui.theme.TextFieldWatcher
import download.ui.DownloadItemRow
import download.ui.ListItemMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import app.ui.common.appContext
import storage.files.PendingDownload as StoreEntry
import storage.files.FileLocator as Stores

class WrappedUiLambda(
    val capturedA: Any?,
    val kind: Int,
    val capturedB: Any?
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val dragAmount = input as Float
                val scope = capturedA as CoroutineScope
                val offsetState = (capturedB as adapters.AnimatableAdapter).animatable
                // The offset change runs in its own coroutine, so invoke returns without waiting
                // for the snap to finish.
                scope.launch {
                    SwipeOffsetAnimation(offsetState, dragAmount).invoke()
                }
                return Unit
            }
            1 -> {
                val lazyListScope = input as LazyListScope
                val downloads = capturedA as MutableStateAdapter
                val fileShareCallback = capturedB as (Any?) -> Any?
                // Looks up the cached store entry for DownloadData, creating it from the generated serializer if missing
                val cache = Stores.registry
                var entry = cache[DownloadData::class.java]
                if (entry == null) {
                    // The serializer is reached by reflection through the Companion object's
                    // serializer method. The descriptor's serial name is passed as the second
                    // constructor argument of the entry.
                    val companion = DownloadData::class.java.getDeclaredField("Companion").get(null)
                    val serializer = companion.javaClass.getDeclaredMethod("serializer").invoke(companion) as KSerializer<*>
                    entry = StoreEntry(serializer, serializer.descriptor.serialName)
                    cache[DownloadData::class.java] = entry
                }
                val storeEntry = entry as StoreEntry
                // Loads the stored bytes into observable state on first access
                if (storeEntry.state == null) {
                    val format = Stores.protoBuf
                    // The whole file is read and decoded with the protobuf format. The result is
                    // wrapped in state with structural equality, so writing an equal value is not
                    // treated as a change.
                    val bytes = Stores.ensureFile(appContext, storeEntry.fileName).readBytes()
                    storeEntry.state = adapters.SnapshotMutableStateAdapter(mutableStateOf(format.decodeFromByteArray(storeEntry.serializer, bytes), structuralEqualityPolicy()))
                }
                val state = storeEntry.state!!
                // The value is read from state on every call, so the rows use the latest stored
                // task list.
                val downloadData = state.value as DownloadData
                val paths = downloadData.taskList
                val keySelector = FileShareHandler(11)
                val size = paths.size
                val keyMapper = ListItemMapper(keySelector, paths, 0)
                val contentType = adapters.LazyItemsContentTypeAdapter(paths, 2)
                val itemRow = DownloadItemRow(paths, downloads, fileShareCallback as FileShareHandler)
                val itemContent = adapters.ComposableLambdaAdapter(-632812321, itemRow, true)
                // The row count comes from taskList, and the key, content-type and row builders
                // all index into that same list.
                lazyListScope.items(size, keyMapper as (Int) -> Any, contentType as (Int) -> Any?, itemContent.asItemContent())
                return Unit
            }
            else -> {
                val editText = capturedA as EditText
                val textState = capturedB as androidx.compose.foundation.text.input.TextFieldState
                // A new watcher is attached on every call, so invoking this twice on one EditText
                // registers two watchers.
                TextFieldWatcher(textState).let {
                    editText.addTextChangedListener(it)
                }
                editText.setTextIsSelectable(true)
                editText.setBackground(null)
                editText.setPadding(0, 0, 0, 0)
                editText.setSelectAllOnFocus(true)
                return editText
            }
        }
    }
}

/**
 * This unchecked cast is erased at runtime, so a type mismatch shows up only where the lambda is
 * later used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asItemContent(): T = this as T
