package app.actions

import androidx.compose.runtime.snapshotFlow
import app.browser.prefs.BrowserData
import app.swipe.SuspendBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import storage.files.storedState
import storage.files.writeStored

/**
 * Records each page that the view model's browser finishes loading (address and title) in
 * BrowserData.history, under the time the view model was created. Launched as a coroutine body.
 */
class RunSaveCoroutine(val viewModel: BrowserViewModel, continuation: Continuation<*>?) : SuspendBody() {
    override suspend fun invoke() {
        val page = viewModel.navigator
        snapshotFlow { if (page.progress.floatValue == 1f) page.urlState.value to page.title.value else null }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { (url, title) ->
                val data = storedState(BrowserData::class.java).value as BrowserData
                val history = LinkedHashMap<Any?, Any?>(data.history)
                history[viewModel.createdAt] = (history[viewModel.createdAt] as List<*>? ?: emptyList<Any>()) +
                    HistoryItemWrapper(url, title)
                writeStored(BrowserData.`copy$default`(data, 0f, history, 1))
            }
    }
}
