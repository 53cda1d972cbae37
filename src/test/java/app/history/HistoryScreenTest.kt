package app.history

import android.icu.util.Calendar
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.actions.HistoryItemWrapper
import app.browser.delegate.FileShareHandler
import app.browser.prefs.BrowserData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.files.writeStored
import wrth.app.browser.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for the lazy list to draw every row
class HistoryScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Epoch milliseconds of [hour]:[minute] today, shifted by [days] and [years]. */
    private fun at(hour: Int, minute: Int, days: Int = 0, years: Int = 0) = Calendar.getInstance().run {
        // The program reads the real clock; Robolectric's Calendar.getInstance() does not.
        timeInMillis = System.currentTimeMillis()
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
        add(Calendar.DAY_OF_YEAR, days); add(Calendar.YEAR, years)
        timeInMillis
    }

    /** Stores one visit per time (titled t<i>, address u<i>), opens 历史记录 and returns its list's texts top to bottom. */
    private fun show(vararg times: Long): List<String> {
        writeStored(BrowserData(0.8f, times.withIndex().associate { (i, t) -> t to listOf(HistoryItemWrapper("u$i", "t$i")) }))
        rule.onNodeWithText("历史记录").performClick()
        rule.waitForIdle()
        return rule.onAllNodes(hasAnyAncestor(hasScrollToIndexAction())).fetchSemanticsNodes().sortedBy { it.positionInRoot.y }
            .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
    }

    @Test
    fun historyShowsVisitsUnderHourHeadersNewestFirst() {
        val old = at(9, 5, years = -1)
        val day = Calendar.getInstance().apply { timeInMillis = old }
        assertEquals(
            listOf("上午10点", "t2", "u2", "上午9点", "t1", "u1", "t0", "u0",
                "${day.get(Calendar.YEAR)}年${day.get(Calendar.MONTH) + 1}月${day.get(Calendar.DAY_OF_MONTH)}日，上午9点", "t3", "u3"),
            show(at(9, 5), at(9, 55), at(10, 1), old),
        )
        // A row's key is the same on every call, so the list keeps its rows' state when it recomposes.
        val item = HistoryItemWrapper("u", "t")
        assertEquals(FileShareHandler(13)(item), FileShareHandler(13)(item))
    }

    @Test
    fun groupsSplitAtEachClockHourAndDayAndHeadersNameThePartOfTheDay() {
        val shift = if (Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }.get(Calendar.DAY_OF_YEAR) > 1) -1 else 1
        val other = at(13, 45, days = shift)
        val day = Calendar.getInstance().apply { timeInMillis = other }
        val today = listOf("下午1点", "t4", "u4", "t3", "u3", "中午12点", "t2", "u2", "凌晨5点", "t1", "u1", "晚上12点", "t0", "u0")
        val otherDay = listOf("${day.get(Calendar.MONTH) + 1}月${day.get(Calendar.DAY_OF_MONTH)}日，下午1点", "t5", "u5")
        assertEquals(
            if (shift < 0) today + otherDay else otherDay + today,
            show(at(0, 30), at(5, 10), at(12, 20), at(13, 40), at(13, 50), other),
        )
    }
}
