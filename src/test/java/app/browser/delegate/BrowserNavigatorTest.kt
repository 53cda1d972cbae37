/*
 * Tests the shared BrowserNavigator directly on its GeckoSession under Robolectric. It uses a
 * local server with two HTML pages, an HTML page sent as an attachment and a zip file. Each step
 * runs one session call, then idles the main looper until the expected state appears. That state
 * is either the navigator's address, progress and title, or the addresses captured by the
 * listener. The navigation test checks the back and forward flags after each move. The file test
 * checks that both file answers reach the listener while the shown page stays unchanged.
 */
package app.browser.delegate

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.actions.UrlHolder
import app.ui.common.appContext
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.geckoview.GeckoSession
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserNavigatorTest {
    /**
     * Binding to port 0 picks a free port, and base reads it each time it is used.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val base get() = "http://127.0.0.1:${server.address.port}"
    private val nav get() = BrowserNavigator

    @Before
    fun start() {
        // Sets the global context, as MainActivity.onCreate does, before any code that reads it
        // runs.
        appContext = ApplicationProvider.getApplicationContext()
        serve("/a", "text/html", "<html><head><title>Page A</title></head></html>")
        serve("/b", "text/html; charset=utf-8", "<title>Page B</title>")
        serve("/report", "text/html", "<title>R</title>", "attachment; filename=r.html")
        serve("/f.zip", "application/zip", "PK")
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun serve(path: String, type: String, body: String, disposition: String? = null) = server.createContext(path) {
        it.responseHeaders.add("Content-Type", type)
        disposition?.let { d -> it.responseHeaders.add("Content-Disposition", d) }
        // The length passed is the body's character count. That equals its byte count only because
        // these bodies are ASCII.
        it.sendResponseHeaders(200, body.length.toLong())
        it.responseBody.use { out -> out.write(body.toByteArray()) }
    }

    /** Runs the action, then idles the main looper until the condition holds (at most 5 s). */
    private fun after(action: (GeckoSession) -> Unit, done: () -> Boolean) {
        action(nav.webView)
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            // Reports from the engine land on the main looper, so idling it lets them reach the
            // navigator's state between polls.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    private fun shows(path: String, title: String) =
        nav.urlState.value == base + path && nav.progress.floatValue == 1f && nav.title.value == title

    @Test
    fun loadsSetThePageAndBackForwardFollowTheHistory() {
        after({ it.loadUri("$base/a") }) { shows("/a", "Page A") }
        after({ it.loadUri("$base/b") }) { shows("/b", "Page B") }
        // After loading A then B, back is possible and forward is not.
        assertEquals(listOf(true, false), listOf(nav.canGoBack.value, nav.canGoForward.value))
        after({ it.goBack() }) { shows("/a", "Page A") }
        // Whether A can go back depends on what the session loaded before this test.
        assertTrue(nav.canGoForward.value)
        after({ it.goForward() }) { shows("/b", "Page B") }
        assertEquals(listOf(true, false), listOf(nav.canGoBack.value, nav.canGoForward.value))
    }

    @Test
    fun fileAnswersGoToTheListenerAndLeaveThePage() {
        val heard = mutableListOf<String>()
        nav.listener = { heard.add((it as UrlHolder).url) }
        val page = listOf(nav.urlState.value, nav.title.value)
        // The attachment and the zip are handed to the listener as UrlHolder values rather than
        // being shown. Each wait ends when one more address is captured.
        after({ it.loadUri("$base/report") }) { heard.size == 1 }
        after({ it.loadUri("$base/f.zip") }) { heard.size == 2 }
        assertEquals(listOf("$base/report", "$base/f.zip"), heard)
        // The address and title read before the two loads must be unchanged afterwards.
        assertEquals(page, listOf(nav.urlState.value, nav.title.value))
    }
}
