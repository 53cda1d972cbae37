/*
 * Runs the download flow end to end in MainActivity against a LocalServer. The test types a URL
 * into the activity's EditText, presses GO and waits for the "下载文件?" prompt, then cancels, copies
 * the path or downloads. Results are checked in the "下载管理" list, the stored DownloadData task
 * list, the file on disk, the clipboard and the last Toast. open has to come first, and
 * downloadAndList reads the newest task before going back to the home screen.
 */
package app.ui.common

import android.content.ClipboardManager
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.browser.prefs.DownloadData
import app.browser.prefs.DownloadTask
import java.io.File
import net.zendezo.DownloadInfo
import net.zendezo.LocalServer
import net.zendezo.respond
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import storage.files.storedState
import wrth.app.browser.MainActivity

@RunWith(RobolectricTestRunner::class)
class DownloadFlowTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * 2048 bytes, which the screens show as "2.0 KB"; the counting pattern lets a truncated or
     * shifted file fail the content comparison.
     */
    private val body = ByteArray(2048) { it.toByte() }

    /** Answers every request with the file [name]; a download's ranged GET gets [status]. */
    private fun server(name: String, status: String = "200 OK") = LocalServer { head, out ->
        val header = "Content-Disposition: attachment; filename=\"$name\"\r\n"
        // HEAD gets the size and filename with no body. A ranged GET gets status with an empty
        // body only when status is not 200 OK. Any other request gets the whole body with 200.
        when {
            head.startsWith("HEAD") -> out.respond("200 OK", ByteArray(0), body.size, header)
            head.contains("Range:") && status != "200 OK" -> out.respond(status, ByteArray(0))
            else -> out.respond("200 OK", body, header = header)
        }
    }

    /**
     * Reads the task list from storedState, so assertions see what was stored, not what is on
     * screen.
     */
    private fun tasks() = (storedState(DownloadData::class.java).value as DownloadData).taskList

    /**
     * Polls for up to 10 seconds until at least one node shows text, and fails with a timeout
     * otherwise.
     */
    private fun wait(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun back() {
        // Back is dispatched on the UI thread, and waitForIdle lets the screen change settle
        // before the next lookup.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    /** Opens [url] with GO from the home screen and waits for the prompt. */
    private fun open(url: String) {
        // Depth-first search for the first EditText under view; the !! below fails the test when
        // none exists.
        fun find(view: android.view.View): EditText? = view as? EditText
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        rule.runOnUiThread { find(rule.activity.window.decorView)!!.setText(url) }
        rule.onNodeWithText("GO").performClick()
        wait("下载文件?")
    }

    /** Downloads [url] from the prompt, returns to the home screen and opens 下载管理. */
    private fun downloadAndList(url: String): DownloadInfo {
        open(url)
        rule.onNodeWithText("立即下载").performClick()
        rule.waitForIdle()
        // The newest task is taken as the one just started, and its DownloadInfo gives the file
        // and temp file that are checked after deletion.
        val info = (tasks().last() as DownloadTask).lazyOutput.value as DownloadInfo
        back()
        rule.onNodeWithText("下载管理").performClick()
        return info
    }

    @Test
    fun aFileAnswerPromptsAndIsDownloadedListedAndDeleted() = server("a.bin").use { server ->
        val before = tasks()
        open(server.url + "/get")
        rule.onNodeWithText("文件名：a.bin").assertExists()
        rule.onNodeWithText("文件大小：2.0 KB").assertExists()
        rule.onNodeWithText("复制").performClick()
        // The copied text is a file path whose name matches the Content-Disposition filename; the
        // same path is read later to compare content.
        val path = rule.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals("a.bin", File(path).name)
        rule.onNodeWithText("取消").performClick()
        rule.onNodeWithText("下载文件?").assertDoesNotExist()
        assertEquals(before, tasks())
        back()

        val info = downloadAndList(server.url + "/get")
        wait("已完成 2.0 KB")
        // Once "已完成" shows, the file at the copied path holds exactly the served body.
        assertEquals(body.toList(), File(path).readBytes().toList())
        // A finished task shows no progress bar.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).assertCountEquals(0)
        rule.onNodeWithText("a.bin").performTouchInput { longClick() }
        rule.onNodeWithText("删除 a.bin?").assertExists()
        // Cancelling the delete dialog keeps the entry.
        rule.onNodeWithText("取消").performClick()
        rule.onNodeWithText("删除 a.bin?").assertDoesNotExist()
        // Writes a leftover temp file, so deletion must remove it as well as the finished file.
        info.tempFile.writeBytes(ByteArray(1))
        rule.onNodeWithText("a.bin").performTouchInput { longClick() }
        rule.onNodeWithText("确认").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("a.bin").assertDoesNotExist()
        assertFalse(info.file.exists() || info.tempFile.exists())
        assertEquals(before, tasks())
        // Deletion ends with the "删除完成" toast.
        assertEquals("删除完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedDownloadShowsTheServersReasonAndDeletesWithoutAFile() = server("b.bin", "404 Not Found").use { server ->
        val info = downloadAndList(server.url + "/get")
        // The reason phrase of the status line is shown after "错误：".
        wait("错误：Not Found")
        rule.onNodeWithText("b.bin").performTouchInput { longClick() }
        rule.onNodeWithText("确认").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("b.bin").assertDoesNotExist()
        // No file was written, yet deletion still removes the entry and reports success.
        assertFalse(info.file.exists())
        assertEquals("删除完成", ShadowToast.getTextOfLatestToast())
    }
}
