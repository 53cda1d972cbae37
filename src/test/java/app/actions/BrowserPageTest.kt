/*
 * Drives the browser end to end through MainActivity under Robolectric. A local HTTP server
 * answers every path with a page titled after it and records each requested path. It blocks on a
 * latch before writing the body, so a test can hold a load midway. Tests type an address into the
 * native text fields and tap controls by their labels. They then check the shared navigator state,
 * the stored BrowserData, the page view and the screen stack. The file-level suppression lets the
 * tint helper read Compose's internal layout nodes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import android.content.Context
import android.os.Vibrator
import android.widget.EditText
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performRotaryScrollInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import app.browser.delegate.BrowserNavigator
import app.browser.delegate.SharedViewHolder
import app.browser.prefs.BrowserData
import app.swipe.BrowserScreen
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.files.storedState
import wrth.app.browser.MainActivity
import kotlin.math.sqrt

@RunWith(RobolectricTestRunner::class)
class BrowserPageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Port 0 lets the system choose a free port, which base reads back. The handler uses requests
     * and gate, which are declared below. That works because the handler only runs on incoming
     * requests after the test instance is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path
            val body = "<title>Page ${exchange.requestURI.path.drop(1)}</title>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            // When gate has count 0, await returns at once. A test that sets a count of 1 holds
            // every response here, after the headers, until it counts down.
            gate.await()
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private val requests = CopyOnWriteArrayList<String>()
    private var gate = CountDownLatch(0)
    /**
     * Any node carrying progress range information counts as the loading ring.
     */
    private val ring = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)
    private val page get() = BrowserNavigator
    private val stored get() = storedState(BrowserData::class.java).value as BrowserData

    @After
    fun stop() {
        // Opening the latch first releases any handler still blocked in await, so no exchange is
        // left hanging when the server stops.
        gate.countDown()
        server.stop(0)
    }

    /**
     * Walks the view tree depth first from the window's decor view and collects every EditText in
     * tree order.
     */
    private fun editTexts(): List<EditText> {
        fun find(view: android.view.View): List<EditText> = (view as? EditText)?.let { listOf(it) }
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { find(group.getChildAt(it)) } }.orEmpty()
        return find(rule.activity.window.decorView)
    }

    /** Idles the main looper, where the engine's reports land, until [done] holds (at most 10 s). */
    private fun waitUntil(done: () -> Boolean) {
        // Polls every 5 ms, and rule.waitForIdle runs queued main-looper work between checks. The
        // final assertTrue fails the test if the condition still does not hold after 10 s.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            rule.waitForIdle()
        }
        assertTrue(done())
    }

    private fun waitFor(path: String) = waitUntil {
        // A load counts as finished only when the address, full progress and the title all match.
        // For example, path "/a" must show title "Page a".
        page.urlState.value == base + path && page.progress.floatValue == 1f && page.title.value == "Page ${path.drop(1)}"
    }

    /** GO from home with [path]; waits until the page has loaded. */
    private fun open(path: String) {
        // single() also checks that the home screen shows exactly one text field.
        rule.runOnUiThread { editTexts().single().setText(base + path) }
        rule.onNodeWithText("GO").performClick()
        waitFor(path)
    }

    /** Taps the bottom pill, in its touch area above the visible bar. */
    private fun openPanel() {
        // Clicks 11 dp above the root's bottom edge, centred horizontally.
        rule.onRoot().performTouchInput { click(Offset(centerX, bottom - 11.dp.toPx())) }
        rule.waitForIdle()
    }

    private fun tap(text: String) {
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }

    /** The tint the icon above [label] is drawn with. */
    private fun tint(label: String): String {
        val column = rule.onNodeWithText(label).fetchSemanticsNode().layoutNode
        // Takes the label node's first child, the icon, and finds its one modifier whose text
        // contains colorFilter. It returns everything after "colorFilter=". The tests compare
        // these strings with each other and never read them as colours.
        return column.children.first().getModifierInfo().map { it.modifier.toString() }.single { "colorFilter" in it }.substringAfter("colorFilter=")
    }

    @Test
    fun goShowsThePageTitledInThePillWithTheRingUntilLoadedAndStoresTheVisit() {
        // With the gate closed, the response stalls after its headers. This lets the test see the
        // ring and the partial progress of 0.1 before the body arrives.
        gate = CountDownLatch(1)
        rule.runOnUiThread { editTexts().single().setText("$base/a") }
        rule.onNodeWithText("GO").performClick()
        waitUntil { page.progress.floatValue == 0.1f }
        // GO pushed one screen on top of home, so the stack holds two entries.
        assertEquals(2, BrowserScreen.backStack.size)
        rule.onNode(ring).assertExists()
        gate.countDown()
        waitFor("/a")
        rule.onNode(ring).assertDoesNotExist()
        openPanel()
        rule.onNodeWithText("Page a").assertExists()
        // History is stored as lists of visits under time keys. All the lists are flattened and
        // searched for this visit.
        assertTrue(stored.history.values.flatMap { it as List<*> }.any { (it as HistoryItemWrapper).run { url == "$base/a" && title == "Page a" } })
    }

    @Test
    fun addressPillLoadsTheTypedAddressBackForwardFollowTheHistoryScrimClosesAndRefreshReloads() {
        open("/a")
        openPanel()
        // 清空 empties the panel's address pill. The pill is then told apart from the home field as
        // the other EditText.
        tap("清空")
        val home = editTexts().first()
        val pill = editTexts().single { it !== home }
        assertEquals("", pill.text.toString())
        rule.runOnUiThread { pill.setText("$base/b") }
        tap("前往")
        waitFor("/b")
        // The zoom button's tint serves as the enabled colour. After the second load, back matches
        // it and forward does not, until back is taken.
        assertEquals(tint("放大"), tint("后退"))
        assertNotEquals(tint("放大"), tint("前进"))
        tap("后退")
        waitFor("/a")
        assertEquals(tint("放大"), tint("前进"))
        tap("前进")
        waitFor("/b")
        // Tapping the scrim closes the panel; opened again, the pill holds the address to refresh.
        rule.onRoot().performTouchInput { click(Offset(centerX, bottom - 20f)) }
        rule.waitForIdle()
        rule.onNodeWithText("后退").assertDoesNotExist()
        openPanel()
        // Clearing first means the check sees only the request caused by the refresh, a single
        // "/b".
        requests.clear()
        tap("刷新")
        waitUntil { requests == listOf("/b") }
        waitFor("/b")
    }

    @Test
    fun roundToggleSquaresThePageAndZoomStoresItsScale() {
        open("/a")
        val view = SharedViewHolder.view
        val width = rule.activity.resources.displayMetrics.widthPixels
        assertEquals(width, view.width)
        openPanel()
        tap("切换方屏")
        // Square mode divides the width by √2; for example, a width of 320 px gives about 226 px,
        // within the 1 px tolerance.
        assertEquals(width / sqrt(2f), view.width.toFloat(), 1f)
        assertEquals(view.width, view.height)
        val scale = stored.pageScale
        tap("放大")
        // Each 放大 adds 0.1 to the stored scale, and the view's scaleX follows it. Two presses of
        // 缩小 from scale + 0.1 end at scale − 0.1.
        assertEquals(scale + 0.1f, stored.pageScale, 1e-4f)
        assertEquals(stored.pageScale, view.scaleX, 1e-4f)
        tap("缩小")
        tap("缩小")
        assertEquals(scale - 0.1f, stored.pageScale, 1e-4f)
    }

    @Test
    fun closeReturnsHome() {
        open("/a")
        openPanel()
        tap("关闭浏览器")
        // Closing removes the browser screen and leaves only home on the stack.
        assertEquals(1, BrowserScreen.backStack.size)
        rule.onNodeWithText("GO").assertExists()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun rotaryScrollsThePageBySixTenthsAndVibrates() {
        open("/a")
        val view = SharedViewHolder.view
        val before = view.scrollY
        // A 100 px rotary scroll moves the page by 60 px, six tenths of the input. The shadow
        // vibrator must then have recorded a 10 ms vibration.
        rule.onRoot().performRotaryScrollInput { rotateToScrollVertically(100f) }
        rule.waitForIdle()
        assertEquals(before + 60, view.scrollY)
        val vibrator = rule.activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertEquals(10L, shadowOf(vibrator).milliseconds)
    }
}
