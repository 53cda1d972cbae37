/*
 * Fills the available space with the View that FileShareHandler(1) creates, and scales it by the
 * page scale stored in BrowserData.
 */
package app.browser

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.browser.delegate.BrowserNavigator
import app.browser.delegate.FileShareHandler
import app.browser.prefs.BrowserData
import storage.files.storedState

/** The page: the engine's view of [page]'s session, shown at the stored page scale. */
@Composable
fun PageContent(page: BrowserNavigator) {
    val scale = (storedState(BrowserData::class.java).value as BrowserData).pageScale
    // update runs after creation and again whenever scale changes, setting both axes alike, so 1.5
    // shows the page at 1.5 times its size.
    AndroidView(
        factory = { FileShareHandler(1)(it) as View },
        modifier = Modifier.fillMaxSize(),
        update = {
            it.scaleX = scale
            it.scaleY = scale
        }
    )
}
