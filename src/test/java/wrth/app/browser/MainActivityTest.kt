package wrth.app.browser

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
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
        rule.runOnUiThread { ContentHost.refreshHistory(K.b_2(text.hashCode(), content, true)) }
        rule.waitForIdle()
    }

    private fun back() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    @Test
    fun startsOnHomeAndPushedScreensSlideInAndAreSwipedOrBackedAway() {
        rule.onNodeWithText("主页").assertExists()
        assertTrue(appActivity === rule.activity)
        push("二")
        rule.onNodeWithText("二").assertExists()
        assertEquals(2, BrowserScreen.backStack.size)
        // A right swipe past half the width pops the top screen
        rule.onRoot().performTouchInput { swipeRight(left + 5f, right - 5f, 200) }
        rule.waitForIdle()
        rule.onNodeWithText("二").assertDoesNotExist()
        push("三")
        back()
        rule.onNodeWithText("三").assertDoesNotExist()
        rule.onNodeWithText("主页").assertExists()
        assertFalse(rule.activity.isFinishing)
        back()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun aShortSwipeSpringsBack() {
        push("二")
        rule.onRoot().performTouchInput { swipeRight(left + 5f, left + 40f, 1000) }
        rule.waitForIdle()
        rule.onNodeWithText("二").assertExists()
        assertEquals(2, BrowserScreen.backStack.size)
    }
}
