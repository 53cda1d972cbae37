/*
 * Routes each call through a when on the constructor tag, so one FileShareHandler instance stands
 * for one of fourteen behaviours fixed when it is built. These behaviours are browser-screen flags
 * and labels, moving a shared view, reading a download's local path, acting on a swiped download,
 * filling a lazy list with grouped history, and keying history items. Download removal and history
 * display both read a StoreEntry cached in ProtoStore.registry by class, and load its state from a
 * protobuf file on first use. Removal then replaces that state and writes it back to the file. The
 * history branch creates FileShareHandler(13) as the key function for each group's items, so tags
 * 12 and 13 work as a pair.
 */
package app.browser.delegate

import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.net.Uri
import android.view.ViewGroup
import app.R
import download.ui.ItemState as DeleteRecord
import download.ui.ListItemMapper as IndexedKeyLambda
import download.ui.ExistingFileState as OpenTask
import download.ui.ResumableState as PauseTask
import download.ui.ReadyState as ResumeTask
import download.ui.SwipeTarget as TaskAction
import app.browser.prefs.BrowserData as HistoryStore
import app.browser.prefs.DownloadTask as TaskRecord
import app.browser.prefs.DownloadData as TaskRecordList
import app.swipe.ScreenContent as HistoryHeaderContent
import app.service.TaskRunner
import net.zendezo.DownloadPaused as IdleState
import app.actions.NavAction as ControlEvent
import app.actions.ScreenState as DisplayOption
import app.actions.HistoryItemWrapper as HistoryItem
import app.ui.common.appContext
import app.fonts.render.TextItemContentLambda
import app.ui.compose.MultiLambda
import app.util.EntryComparator
import java.util.Date
import kotlinx.serialization.KSerializer
import net.zendezo.DownloadInfo
import org.json.JSONObject
import storage.files.FileLocator as ProtoStore
import storage.StorageEntity as StoreData
import storage.files.PendingDownload as StoreEntry

/** 多个单参数 lambda 合并为一个类，按 tag 选择执行的分支。 */
class FileShareHandler(val tag: Int) : Function1<Any?, Any?> {

    /**
     * Each numbered branch casts input to the type it expects before doing anything else, so a
     * wrong argument fails with ClassCastException before any side effect.
     */
    override fun invoke(input: Any?): Any? {
        return when (tag) {
            // Tag 0 only checks that input is a ControlEvent and returns Unit.
            0 -> {
                input as ControlEvent
                Unit
            }
            1 -> {
                input as Context
                // A view can have only one parent, so it is detached from its current ViewGroup
                // before being returned for reuse; with no parent, or a parent that is not a
                // ViewGroup, it is returned as is.
                val view = SharedViewHolder.view
                (view.parent as? ViewGroup)?.removeView(view)
                view
            }
            2 -> {
                (input as JSONObject).toString()
                Unit
            }
            // Halves the input, so 24f gives 12f.
            3 -> (input as Float) * 0.5f
            // Tags 4 and 5 accept any DisplayOption and return true whatever its fields hold.
            4 -> {
                input as DisplayOption
                true
            }
            5 -> {
                input as DisplayOption
                true
            }
            6 -> (input as DisplayOption).canGoBack
            7 -> (input as DisplayOption).canGoForward
            // The label is built from three fixed pieces, and only the middle one changes with
            // isRound.
            8 -> "切换" + (if ((input as DisplayOption).isRound) "圆" else "方") + '屏'
            // The icon choice likewise depends only on isRound.
            9 -> if ((input as DisplayOption).isRound) R.drawable.ic_zoom_out_round else R.drawable.ic_zoom_in_square
            10 -> {
                // Tag 10 acts according to the concrete TaskAction subtype. Opening sends a VIEW
                // intent with the file's Uri and a wildcard type, so the system picks the viewer.
                // Resuming hands the task to TaskRunner.listener and does nothing when no listener
                // is set.
                when (val action = input as TaskAction) {
                    is OpenTask -> appContext.startActivity(
                        Intent("android.intent.action.VIEW")
                            .addFlags(0x10000000)
                            .setDataAndType(Uri.fromFile(action.download.file), "*/*")
                    )
                    is PauseTask -> {
                        // Pausing cancels the running job first, then marks the task IdleState, so
                        // state observers never see an idle task that still has a live job
                        // attached.
                        val task = action.download
                        // The job reference is cleared after cancel(null), so the idle task holds no
                        // job.
                        task.job?.cancel(null)
                        task.job = null
                        task.updateState(IdleState)
                    }
                    is ResumeTask -> TaskRunner.listener?.start(action.download)
                    is DeleteRecord -> {
                        // Removal deletes both the finished file and its temp file, taken from the
                        // record's lazily computed DownloadInfo, and then drops the record from
                        // the persisted task list.
                        val record = action.download
                        (record.lazyOutput.value as DownloadInfo).file.delete()
                        (record.lazyOutput.value as DownloadInfo).tempFile.delete()

                        // The registry caches one StoreEntry per stored class. On a miss, the
                        // entry is built from the class's generated Companion serializer, found by
                        // reflection and named by its descriptor's serialName, and is cached for
                        // later calls.
                        val cache = ProtoStore.registry
                        var stored = cache[TaskRecordList::class.java]
                        if (stored == null) {
                            val companion = TaskRecordList::class.java.getDeclaredField("Companion").get(null)
                            val serializer = companion.javaClass.getDeclaredMethod("serializer")
                                .invoke(companion) as KSerializer<*>
                            val created = StoreEntry(serializer, serializer.descriptor.serialName)
                            cache[TaskRecordList::class.java] = created
                            stored = created
                        }
                        val entry = stored as StoreEntry
                        val policy = adapters.SnapshotMutationPolicyAdapter.structuralEqualityPolicy
                        // State is read from disk only while it is still null. The file from
                        // ensureFile is decoded with protobuf and wrapped in a mutable state with
                        // structural equality, so assigning an equal value is not treated as a
                        // change.
                        if (entry.state == null) {
                            val format = ProtoStore.protoBuf
                            val bytes = adapters.FileFunctions.readBytes(ProtoStore.ensureFile(appContext, entry.fileName))
                            entry.state = adapters.RuntimeFunctions.mutableStateOf(format.decodeFromByteArray(entry.serializer, bytes), policy)
                        }
                        val current = entry.state!!.value as StoreData as TaskRecordList
                        // The new list drops the record by equality and keeps the
                        // useSystemDownloader flag. If the record is absent, the list is unchanged
                        // but is still written back.
                        val updated = TaskRecordList(current.taskList - record, current.useSystemDownloader)

                        // The lookup is repeated so that an entry exists here even if none is
                        // registered. If the registry did not change in between, it returns the
                        // same entry that was just loaded.
                        var storedAgain = cache[TaskRecordList::class.java]
                        if (storedAgain == null) {
                            val companion = TaskRecordList::class.java.getDeclaredField("Companion").get(null)
                            val serializer = companion.javaClass.getDeclaredMethod("serializer")
                                .invoke(companion) as KSerializer<*>
                            val created = StoreEntry(serializer, serializer.descriptor.serialName)
                            cache[TaskRecordList::class.java] = created
                            storedAgain = created
                        }
                        val entryAgain = storedAgain as StoreEntry
                        val state = entryAgain.state
                        // A null state gets a fresh state holding the updated list; otherwise the
                        // value is replaced, which notifies readers of that state.
                        if (state == null) {
                            entryAgain.state = adapters.RuntimeFunctions.mutableStateOf(updated, policy)
                        } else {
                            state.value = updated
                        }
                        // The in-memory state is updated before the file is rewritten with the
                        // whole encoded list, so readers of the state see the removal even if this
                        // write throws.
                        adapters.FileFunctions.writeBytes(
                            ProtoStore.ensureFile(appContext, entryAgain.fileName),
                            ProtoStore.protoBuf.encodeToByteArray(entryAgain.serializer, updated)
                        )
                    }
                }
                Unit
            }
            // Tag 11 maps a task record to its localPath.
            11 -> (input as TaskRecord).localPath
            12 -> {
                // Tag 12 loads HistoryStore in the same lazy way as the task list, sorts its map
                // entries with EntryComparator, merges neighbouring entries into groups and adds
                // two intervals per group to the lazy list scope.
                val scope = input as adapters.LazyListIntervalContentAdapter
                val cache = ProtoStore.registry
                var stored = cache[HistoryStore::class.java]
                if (stored == null) {
                    val companion = HistoryStore::class.java.getDeclaredField("Companion").get(null)
                    val serializer = companion.javaClass.getDeclaredMethod("serializer")
                        .invoke(companion) as KSerializer<*>
                    stored = StoreEntry(serializer, serializer.descriptor.serialName)
                    cache[HistoryStore::class.java] = stored
                }
                val entry = stored as StoreEntry
                if (entry.state == null) {
                    val format = ProtoStore.protoBuf
                    val bytes = adapters.FileFunctions.readBytes(ProtoStore.ensureFile(appContext, entry.fileName))
                    entry.state = adapters.RuntimeFunctions.mutableStateOf(format.decodeFromByteArray(entry.serializer, bytes), adapters.SnapshotMutationPolicyAdapter.structuralEqualityPolicy)
                }
                val history = entry.state!!.value as StoreData as HistoryStore
                // Keys are read below as epoch milliseconds. Grouping merges only adjacent
                // entries, so it depends on this sort placing records from the same hour next to
                // each other.
                val sorted = (history.history as Map<*, *>).entries.sortedWith(EntryComparator())

                // 同一年、同一天、同一小时的记录合并为一组
                val groups = ArrayList<Map.Entry<Any?, Any?>>()
                for (record in sorted) {
                    if (groups.isNotEmpty()) {
                        // The comparison uses the key the group started with, in the default time
                        // zone. For example, records at 10:05, 10:40 and 11:02 on one day give two
                        // groups, and the 10:05 group holds the first two.
                        val previous = groups.last().key as Long
                        val current = record.key as Long
                        val previousCalendar = Calendar.getInstance()
                        previousCalendar.time = Date(previous)
                        val currentCalendar = Calendar.getInstance()
                        currentCalendar.time = Date(current)
                        if (previousCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                            previousCalendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR) &&
                            previousCalendar.get(Calendar.HOUR_OF_DAY) == currentCalendar.get(Calendar.HOUR_OF_DAY)
                        ) {
                            @Suppress("UNCHECKED_CAST")
                            (groups.last().value as MutableList<Any?>).addAll(record.value as Collection<Any?>)
                            continue
                        }
                    }
                    // A group starts with a copy of the record's collection, so later addAll calls
                    // grow the copy and leave the stored history's own collections untouched.
                    @Suppress("UNCHECKED_CAST")
                    groups.add(adapters.MapEntryAdapter(record.key, 2, (record.value as Collection<Any?>).toMutableList()))
                }

                for (group in groups) {
                    // The header interval has size 1 and no key; it renders HistoryHeaderContent
                    // for the group, and its content type MultiLambda(null, 6) returns null for
                    // every index.
                    val header = adapters.ComposableLambdaAdapter(-1700373812, HistoryHeaderContent(group, 2), true)
                    val contentType = MultiLambda(null, 6)
                    val headerItem = adapters.ComposableLambdaAdapter(-1010194746, TextItemContentLambda(header, 1), true)
                    val intervals = scope.intervals
                    intervals.addInterval(1, adapters.LazyListIntervalAdapter(null, contentType, headerItem))

                    @Suppress("UNCHECKED_CAST")
                    val items = group.value as List<Any?>
                    // Items take their keys from tag 13 through IndexedKeyLambda. The interval
                    // length equals the group's item count, so an empty collection adds an
                    // interval of size zero.
                    val keyFactory = FileShareHandler(13)
                    val size = items.size
                    val key = IndexedKeyLambda(keyFactory, items, 1)
                    val itemType = adapters.LazyItemsContentTypeAdapter(items, 3)
                    val itemContent = adapters.ComposableLambdaAdapter(-632812321, TextItemContentLambda(items, 2), true)
                    intervals.addInterval(size, adapters.LazyListIntervalAdapter(key, itemType, itemContent))
                }
                Unit
            }
            13 -> {
                input as HistoryItem
                // The record's own identity: the same record keeps its key on every call.
                System.identityHashCode(input)
            }
            else -> {
                // Any tag outside 0 to 13 passes the input to SharedHelpers.passAlong and then
                // throws NullPointerException.
                adapters.SharedHelpers.passAlong(input)
                throw NullPointerException()
            }
        }
    }
}
