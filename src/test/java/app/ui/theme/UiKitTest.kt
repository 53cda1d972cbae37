/*
 * Composes the shared UI pieces in a ComponentActivity and checks them through semantics and the
 * underlying Android views. The checks cover the button's click, the progress bar's range info,
 * the icon, and the EditText that backs EditTextField. Text typed into that EditText must reach
 * its TextFieldState. The field's line limits, placeholder and alignment must show up as EditText
 * properties. fields() finds those views, so text goes in through the view rather than through
 * Compose input.
 */
package app.ui.theme

import android.view.Gravity
import android.widget.EditText
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.ui.common.EditTextField
import app.ui.common.ProgressBar
import app.ui.common.TextActionButton
import app.ui.common.TintedIcon
import download.ui.ProgressFraction
import java.io.File
import net.zendezo.DownloadInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import adapters.TextStyleAdapter

@RunWith(RobolectricTestRunner::class)
class UiKitTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val dir = TemporaryFolder()

    /**
     * Depth-first and in child order, so the fields come back in the order they were composed.
     */
    private fun fields(): List<EditText> {
        fun find(view: android.view.View): List<EditText> = (view as? EditText)?.let { listOf(it) }
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        return find(rule.activity.window.decorView)
    }

    @Test
    fun eachPieceDrawsThroughTheScreensCode() {
        var clicks = 0
        val state = TextFieldState()
        // The total size is 400 and the temp file holds 100 bytes, so the bar is expected to show
        // 100 / 400 = 0.25.
        val info = DownloadInfo("http://127.0.0.1:1/f", File(dir.root, "f").path, 400L)
        info.tempFile.writeBytes(ByteArray(100))
        rule.setContent {
            Column {
                AppText("正文")
                TextActionButton(onClick = { clicks++ }, text = "GO")
                ProgressBar(Modifier.testTag("bar"), ProgressFraction(info), Color(0), Color(0))
                TintedIcon(Modifier.testTag("icon"), R.drawable.ic_back, Color.Red)
                EditTextField(Modifier, state)
            }
        }
        rule.onNodeWithText("GO").performClick()
        assertEquals(1, clicks)
        val range = rule.onNodeWithTag("bar").fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo]
        // The current value 0.25 sits in a range of 0 to 1.
        assertEquals(listOf(0.25f, 0f, 1f), listOf(range.current, range.range.start, range.range.endInclusive))
        rule.onNodeWithTag("icon").assertExists()
        // Exactly one EditText exists, and text set on it must appear in state once idle.
        rule.runOnUiThread { fields().single().setText("typed") }
        rule.runOnIdle { assertEquals("typed", state.text.toString()) }
        // Text's defaults: the body style in the scheme's on-surface colour.
        val layout = mutableListOf<TextLayoutResult>()
        // Runs the text's GetTextLayoutResult action, which adds the current layout to the list.
        rule.onNodeWithText("正文").fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult].action!!(layout)
        assertEquals(AppTheme.typography.body.textStyle.fontSize, layout.single().layoutInput.style.fontSize)
        assertEquals(colorOf(AppTheme.colorScheme.onSurface), layout.single().layoutInput.style.color)
    }

    @Test
    fun fieldsTakeTheirLineLimitsAndAlignment() {
        // Body style with centred text, wrapped for EditTextField.
        val centred = TextStyleAdapter(AppTheme.typography.body.textStyle.copy(textAlign = TextAlign.Center))
        rule.setContent {
            Column {
                EditTextField(Modifier, TextFieldState("one"), lineLimits = androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine, placeholder = "地址")
                EditTextField(Modifier, TextFieldState("two"), centred, lineLimits = androidx.compose.foundation.text.input.TextFieldLineLimits.MultiLine(2, 4))
            }
        }
        rule.runOnIdle {
            val (single, multi) = fields()
            // SingleLine gives maxLines 1, and the placeholder becomes the hint.
            assertEquals(listOf(1, "one", "地址"), listOf(single.maxLines, single.text.toString(), single.hint.toString()))
            // MultiLine(2, 4) gives minLines 2 and maxLines 4.
            assertEquals(listOf(2, 4, "two"), listOf(multi.minLines, multi.maxLines, multi.text.toString()))
            // Centred text maps to Gravity.CENTER; the field using the default style does not get
            // it.
            assertEquals(Gravity.CENTER, multi.gravity)
            assertEquals(false, single.gravity == Gravity.CENTER)
        }
    }
}
