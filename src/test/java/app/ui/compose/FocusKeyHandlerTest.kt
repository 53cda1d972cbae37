/*
 * Drives FocusKeyHandler with synthetic key-down events on the activity's AndroidComposeView, and
 * checks after each press which test-tagged node holds focus. Tab, Shift+Tab, arrows, DPAD_CENTER
 * and Back move focus between a focusable column and its two focusable children. The handler's
 * return value tells whether it used the key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FocusKeyHandlerTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Depth-first search of the view tree for the first AndroidComposeView; null when there is
     * none.
     */
    private fun composeView(v: View): AndroidComposeView? =
        v as? AndroidComposeView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeView(g.getChildAt(it)) } }

    @Test
    fun tabArrowsAndBackMoveFocus() {
        rule.setContent {
            Column(Modifier.testTag("list").focusable()) {
                Box(Modifier.testTag("a").size(10.dp).focusable())
                Box(Modifier.testTag("b").size(10.dp).focusable())
            }
        }
        val handler = FocusKeyHandler(composeView(rule.activity.window.decorView)!!, 0)
        // Runs inside runOnIdle so focus from the previous press has settled, and returns the
        // handler's result; meta becomes the event's meta state.
        fun press(code: Int, meta: Int = 0) = rule.runOnIdle {
            handler.invoke(adapters.KeyEventAdapter(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, meta)))
        }
        // With nothing focused, Tab focuses the outer column first.
        assertEquals(true, press(KeyEvent.KEYCODE_TAB))
        rule.onNodeWithTag("list").assertIsFocused()
        // DPAD_CENTER moves focus into the column's first child.
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        rule.onNodeWithTag("a").assertIsFocused()
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        rule.onNodeWithTag("b").assertIsFocused()
        press(KeyEvent.KEYCODE_TAB, KeyEvent.META_SHIFT_ON)
        rule.onNodeWithTag("a").assertIsFocused()
        // Back returns focus from a child to the column.
        press(KeyEvent.KEYCODE_BACK)
        rule.onNodeWithTag("list").assertIsFocused()
        // A letter key is not used, so the handler returns false.
        assertEquals(false, press(KeyEvent.KEYCODE_A))
    }
}
