/*
 * Exercises the downloads list's row composable through Compose test rules under Robolectric. Each
 * test builds download tasks whose files live in a temporary folder, then shows them with `show`
 * the way the list draws them. The first test sets each task's state directly and checks the
 * status text and progress bars. The second test drives one task against a LocalServer that hangs
 * halfway until a latch opens. Through that task it checks that a tap starts, pauses, resumes and
 * finally opens the file, and that a long press writes the task into the shared `selected` state.
 */
package download.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.browser.prefs.DownloadTask
import app.service.TaskRunner
import java.io.IOException
import java.util.concurrent.CountDownLatch
import net.zendezo.DownloadDone
import net.zendezo.DownloadFailed
import net.zendezo.DownloadInfo
import net.zendezo.DownloadPaused
import net.zendezo.DownloadPreparing
import net.zendezo.DownloadRunning
import net.zendezo.LocalServer
import net.zendezo.respond
import org.junit.Assert.assertEquals
import app.browser.delegate.FileShareHandler
import app.ui.common.appContext
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadItemRowTest {
    @get:Rule val compose = createComposeRule()
    @get:Rule val dir = TemporaryFolder()
    /**
     * Starts as null. The rows receive it, and a long press on a row sets it to that row's task,
     * which the second test reads.
     */
    private val selected = adapters.RuntimeFunctions.mutableStateOf(null, adapters.SnapshotMutationPolicyAdapter.structuralEqualityPolicy)
    /**
     * Matches every node that reports progress-bar range info, so counting matches counts the rows
     * that show a bar.
     */
    private val progressBars = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)

    /** The program's handler of the rows' actions (FileShareHandler kind 10). */
    private val handler = FileShareHandler(10).also { appContext = ApplicationProvider.getApplicationContext() }

    /**
     * Each task expects 2048 bytes and writes to a file of its name in the temporary folder. The
     * default URL points at port 1 on loopback, which the first test never contacts because it
     * starts no download.
     */
    private fun task(name: String, url: String = "http://127.0.0.1:1/$name") = DownloadTask(url, dir.root.resolve(name).path, 2048L)

    /**
     * The task's state object, reached by casting its lazy output.
     */
    private fun DownloadTask.info() = lazyOutput.value as DownloadInfo

    /**
     * The rows as the downloads list draws them: DownloadItemRow in a composable lambda as a LazyColumn's
     * item content (a cast through a type parameter: `as` checks the arity, and adapters.ComposableLambdaAdapter has several).
     */
    private fun show(vararg tasks: DownloadTask) {
        // The composable lambda is tracked, and the row receives the full task list, the selection
        // state and the handler.
        val row = adapters.ComposableLambdaAdapter(-632812321, DownloadItemRow(tasks.toList(), selected, handler), true)
        compose.setContent {
            // The LazyColumn calls the row once for each index from 0 up to the number of tasks.
            LazyColumn { items(tasks.size, itemContent = unchecked<@Composable LazyItemScope.(Int) -> Unit>(row)) }
        }
    }

    /**
     * With T erased, this cast checks nothing here, so the adapter passes through as whatever
     * function type the caller expects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any): T = value as T

    @Test
    fun rowsShowTheirStatusAndABarUntilTheFileExists() {
        // A 2048-byte file at the task's path matches its size, so this row counts as finished.
        val done = task("done.bin").also { dir.newFile("done.bin").writeBytes(ByteArray(2048)) }
        val preparing = task("preparing.bin").also { it.info().updateState(DownloadPreparing) }
        // Left in its initial state, this task shows as paused.
        val paused = task("paused.bin")
        // The 1024 bytes in the temp file are what the row reports as downloaded (1.0 KB of 2.0
        // KB).
        val running = task("running.bin").also { it.info().tempFile.writeBytes(ByteArray(1024)); it.info().updateState(DownloadRunning) }
        val failed = task("failed.bin").also { it.info().updateState(DownloadFailed("Not Found")) }
        show(done, preparing, paused, running, failed)

        compose.onNodeWithText("done.bin").assertExists()
        compose.onNodeWithText("已完成 2.0 KB").assertExists()
        compose.onNodeWithText("准备中 0 B/2.0 KB").assertExists()
        compose.onNodeWithText("已暂停 0 B/2.0 KB").assertExists()
        compose.onNodeWithText("下载中 1.0 KB/2.0 KB").assertExists()
        // Only the running row shows a speed, and nothing has been written since it started.
        compose.onNodeWithText("0 B/s").assertExists()
        compose.onNodeWithText("错误：Not Found").assertExists()
        // Five rows minus the finished one leaves four bars, so the failed, paused and preparing
        // rows keep theirs.
        compose.onAllNodes(progressBars).assertCountEquals(4)
    }

    @Test
    fun tapsResumePauseAndOpenAndALongPressSelects() {
        val hold = CountDownLatch(1)
        // The byte pattern repeats every 256 values as the index wraps in toByte, so a misplaced
        // half shows up in the final comparison.
        val body = ByteArray(2048) { it.toByte() }
        LocalServer { head, out ->
            val from = Regex("Range: bytes=(\\d+)-").find(head)!!.groupValues[1].toInt()
            try {
                // The first connection promises 2048 bytes, sends 1024 and then blocks, so the
                // task stays running with exactly half the file.
                if (from == 0) {
                    // Half the file, then the connection hangs until the test lets it go.
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 2048\r\n\r\n".toByteArray() + body.copyOf(1024))
                    out.flush()
                    hold.await()
                } else {
                    // A resumed request gets the rest of the body from its range start.
                    out.respond("206 Partial Content", body.copyOfRange(from, 2048))
                }
            } catch (e: IOException) {
            }
        }.use { server ->
            val task = task("f.bin", server.url + "/f.bin")
            val info = task.info()
            show(task)
            // Tapping the paused row starts the download.
            compose.onNodeWithText("已暂停 0 B/2.0 KB").performClick()
            compose.waitUntil(10_000) { info.downloadedBytes() == 1024L && info.status.value == DownloadRunning }
            compose.onNodeWithText("下载中 1.0 KB/2.0 KB").assertExists()
            // 1024 of 2048 bytes gives a progress value of 0.5.
            assertEquals(0.5f, compose.onNode(progressBars).fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current)

            compose.onNodeWithText("下载中 1.0 KB/2.0 KB").performClick()
            compose.onNodeWithText("已暂停 1.0 KB/2.0 KB").assertExists()
            // Pausing clears the task's job.
            assertEquals(null, info.job)
            // Releases the hung server thread now that the task no longer reads from it.
            hold.countDown()

            compose.onNodeWithText("已暂停 1.0 KB/2.0 KB").performClick()
            // A second tap resumes from the 1024 bytes already kept.
            compose.waitUntil(10_000) { info.status.value == DownloadDone }
            compose.onNodeWithText("已完成 2.0 KB").assertExists()
            compose.onAllNodes(progressBars).assertCountEquals(0)
            // Both halves, one from each connection, join into the whole body.
            assertEquals(body.toList(), info.file.readBytes().toList())
            assert(server.requests.last().contains("Range: bytes=1024-2048"))

            compose.onNodeWithText("已完成 2.0 KB").performClick()
            // Robolectric's shadow records the activity that tapping a finished row starts.
            val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            assertEquals("android.intent.action.VIEW", intent.action)
            assertEquals(Uri.fromFile(info.file), intent.data)

            // The long press goes to the file-name text.
            compose.onNodeWithText("f.bin").performTouchInput { longClick() }
            assertEquals(task, selected.value)
        }
    }
}
