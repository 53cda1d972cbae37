package app.actions

import app.swipe.ScreenRenderer
import app.swipe.StackedDialog
import app.swipe.SuspendBody
import kotlin.coroutines.Continuation
import net.zendezo.FileInfoFetcher

/**
 * When the page answers with a file: asks the server about it and shows the download prompt for it
 * as a sheet over the page.
 */
class LoadInfoCoroutine(val url: UrlHolder, val viewModel: BrowserViewModel, continuation: Continuation<*>?) : SuspendBody() {
    override suspend fun invoke() {
        val file = FileInfoFetcher.fetchFileInfo(url.url) ?: return
        val stack = viewModel.dialogs
        stack.dialogs.add(StackedDialog(adapters.ComposableLambdaAdapter(-1, ScreenRenderer(file, 4), true), stack, file))
    }
}
