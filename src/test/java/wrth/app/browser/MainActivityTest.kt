/*
 * Launches MainActivity under Robolectric and drives its home screen. It checks screens pushed
 * through the home buttons or ContentHost.refreshHistory, tracked by BrowserScreen.backStack,
 * which holds one entry at home. Swipes and the back dispatcher pop screens, and a back press at
 * home finishes the activity. Helpers push a text screen, press back and find the address EditText
 * in the view tree.
 */
package wrth.app.browser

import android.content.Context
import android.os.Vibrator
import android.widget.EditText
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performRotaryScrollInput
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import app.browser.delegate.BrowserNavigator
import app.swipe.BrowserScreen
import app.swipe.ContentHost
import app.ui.common.appActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun push(text: String) {
        val content: @Composable () -> Unit = { BasicText(text) }
        // The screen's key is the text's hash, and the push runs on the UI thread before the test
        // waits for idle.
        rule.runOnUiThread { ContentHost.refreshHistory(adapters.ComposableLambdaAdapter(text.hashCode(), content, true)) }
        rule.waitForIdle()
    }

    private fun back() {
        // Back presses go through the activity's dispatcher, the same path as the system back key.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    private fun addressField(): EditText {
        // A depth-first search returns the first EditText found under the given view.
        fun find(view: android.view.View): EditText? = view as? EditText
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(rule.activity.window.decorView)!!
    }

    @Test
    fun startsOnTheHomeScreen() {
        for (text in listOf("浏览器", "GO", "下载管理", "收藏夹", "历史记录", "设置")) {
            rule.onNodeWithText(text).assertExists()
        }
        assertEquals("", addressField().text.toString())
        // Launching sets the global activity reference to this activity.
        assertTrue(appActivity === rule.activity)
    }

    @Test
    fun pushedScreensSlideInAndAreSwipedOrBackedAway() {
        rule.onNodeWithText("历史记录").performClick()
        rule.waitForIdle()
        assertEquals(2, BrowserScreen.backStack.size)
        // A right swipe past half the width pops the top screen
        rule.onRoot().performTouchInput { swipeRight(left + 5f, right - 5f, 200) }
        rule.waitForIdle()
        assertEquals(1, BrowserScreen.backStack.size)
        push("三")
        rule.onNodeWithText("三").assertExists()
        back()
        rule.onNodeWithText("三").assertDoesNotExist()
        rule.onNodeWithText("GO").assertExists()
        assertFalse(rule.activity.isFinishing)
        // A back press with only the home screen left finishes the activity.
        back()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun aShortSwipeSpringsBack() {
        push("二")
        // A 35-pixel swipe is far short of half the width, so the screen settles back and stays on
        // the stack.
        rule.onRoot().performTouchInput { swipeRight(left + 5f, left + 40f, 1000) }
        rule.waitForIdle()
        rule.onNodeWithText("二").assertExists()
        assertEquals(2, BrowserScreen.backStack.size)
    }

    @Test
    fun goOpensTheAddressOrSearchesForWords() {
        rule.runOnUiThread { addressField().setText("127.0.0.1:9/a") }
        rule.onNodeWithText("GO").performClick()
        rule.waitForIdle()
        assertEquals(2, BrowserScreen.backStack.size)
        assertEquals("http://127.0.0.1:9/a", BrowserNavigator.urlState.value)
        back()
        // Text containing a space is treated as a search and placed unencoded in the query.
        rule.runOnUiThread { addressField().setText("two words") }
        rule.onNodeWithText("GO").performClick()
        rule.waitForIdle()
        assertEquals("http://www.bing.com/search?q=two words", BrowserNavigator.urlState.value)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    @Config(qualifiers = "w200dp-h160dp")
    fun theCrownScrollsTheHomeColumnAndVibrates() {
        fun settingsTop() = rule.onNodeWithText("设置").fetchSemanticsNode().positionInRoot.y
        val before = settingsTop()
        rule.onRoot().performRotaryScrollInput { rotateToScrollVertically(50f) }
        rule.waitForIdle()
        // Scrolling 50 pixels moves the last item up by the same amount, within 1 pixel.
        assertEquals(before - 50f, settingsTop(), 1f)
        val vibrator = rule.activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The crown scroll makes the device vibrate for 10 ms.
        assertEquals(10L, shadowOf(vibrator).milliseconds)
    }
}
