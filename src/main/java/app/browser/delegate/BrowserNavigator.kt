/*
 * A single object mirrors one GeckoSession in Compose states. The delegates attached when webView
 * is built write the address, back and forward availability, load progress and title into those
 * states, so composables that read them recompose when the engine reports. The first access to
 * webView builds the session and opens it on the lazy runtime.
 */
package app.browser.delegate

import android.graphics.Bitmap
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.actions.UrlHolder
import app.ui.common.appContext
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoRuntimeSettings
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebResponse

/** Owns the browser's GeckoView session; its states follow what the session reports. */
object BrowserNavigator {
    @JvmField
    val Instance = this

    /** Called with the address when the engine reports a file instead of a page. */
    @JvmField
    var listener: ((Any?) -> Any?)? = null

    @JvmField
    val urlState = mutableStateOf("")
    val title = mutableStateOf("")
    val icon = mutableStateOf<Bitmap?>(null)
    val progress = mutableFloatStateOf(0f)
    val canGoBack = mutableStateOf(false)
    val canGoForward = mutableStateOf(false)

    @JvmField
    val settings: GeckoRuntimeSettings = GeckoRuntimeSettings.Builder().build()

    /** What StartupTask(7) creates. */
    @JvmField
    val runtime: Lazy<GeckoRuntime> = lazy { GeckoRuntime.create(appContext, settings) }

    @JvmField
    val webView = GeckoSession().apply {
        setNavigationDelegate(object : GeckoSession.NavigationDelegate {
            override fun onLocationChange(session: GeckoSession, url: String) { urlState.value = url }
            override fun onCanGoBack(session: GeckoSession, canGoBack: Boolean) { this@BrowserNavigator.canGoBack.value = canGoBack }
            override fun onCanGoForward(session: GeckoSession, canGoForward: Boolean) { this@BrowserNavigator.canGoForward.value = canGoForward }
        })
        setProgressDelegate(object : GeckoSession.ProgressDelegate {
            // Gecko reports 0 to 100; dividing maps 45 to 0.45, and only a full load reaches 1f,
            // which RunSaveCoroutine waits for.
            override fun onProgressChange(session: GeckoSession, progress: Int) { this@BrowserNavigator.progress.floatValue = progress / 100f }
        })
        setContentDelegate(object : GeckoSession.ContentDelegate {
            override fun onTitleChange(session: GeckoSession, title: String) { this@BrowserNavigator.title.value = title }
            // With no listener set, the response is ignored.
            override fun onExternalResponse(session: GeckoSession, response: WebResponse) { listener?.invoke(UrlHolder(response.uri)) }
        })
        // Reading runtime.value creates the runtime on first use, which reads appContext, so
        // appContext must be assigned before webView is first touched.
        open(runtime.value)
    }
}
