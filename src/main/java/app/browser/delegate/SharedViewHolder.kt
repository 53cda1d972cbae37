package app.browser.delegate

import app.ui.common.appContext
import org.mozilla.geckoview.GeckoView

/** The one GeckoView that shows BrowserNavigator's session; each page screen reuses it. */
object SharedViewHolder {
    val view = GeckoView(appContext).apply { setSession(BrowserNavigator.webView) }
}
