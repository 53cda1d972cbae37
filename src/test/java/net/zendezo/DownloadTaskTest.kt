/*
 * Runs DownloadInfo and DownloadTask against LocalServer instances with scripted answers. Each
 * download targets f.bin in a temporary folder with the 6000-byte body's size and runs on a
 * launched coroutine whose job is stored on the info. The tests cover a fresh download, a resume
 * from an existing temp file, failures on a short body or an error status, and the speed flow
 * under virtual time.
 */
package net.zendezo

import java.io.File
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadTaskTest {
    @get:Rule val dir = TemporaryFolder()
    /**
     * The pattern repeats every 251 bytes, so bytes written at a shifted offset differ from the
     * body.
     */
    private val body = ByteArray(6000) { (it % 251).toByte() }

    private fun info(url: String) = DownloadInfo(url, File(dir.root, "f.bin").path, body.size.toLong())

    /** Serves the body from where the Range starts, as 206 past 0. */
    private fun rangeServer() = LocalServer { head, out ->
        val from = Regex("Range: bytes=(\\d+)-").find(head)!!.groupValues[1].toInt()
        // Answers 200 for a range starting at 0 and 206 for any later start, always sending the
        // body from that offset to its end.
        out.respond(if (from == 0) "200 OK" else "206 Partial Content", body.copyOfRange(from, body.size))
    }

    /** Runs the download as a runner would: with its job set. */
    private fun download(info: DownloadInfo) = info.also {
        // The launched coroutine cannot start on runBlocking's single thread until join suspends,
        // so the job is stored before run begins.
        runBlocking { withTimeout(10_000) { launch { DownloadTask(it).run() }.also { job -> it.job = job }.join() } }
    }

    /**
     * Casting to DownloadFailed makes the test throw if the download ended in any other state.
     */
    private fun failure(server: LocalServer) = server.use { (download(info(it.url)).status.value as DownloadFailed).message }

    private fun assertDone(info: DownloadInfo) {
        assertEquals(DownloadDone, info.status.value)
        assertArrayEquals(body, info.file.readBytes())
        // A finished download leaves no temp file behind.
        assertFalse(info.tempFile.exists())
    }

    @Test
    fun downloadsAFileToItsPath() = rangeServer().use {
        assertDone(download(info(it.url + "/f.bin")))
        assertEquals("GET /f.bin HTTP/1.1", it.requests.single().lines()[0])
    }

    @Test
    fun resumesWithARangeFromTheTempFile() = rangeServer().use {
        val info = info(it.url)
        // With 2500 bytes already present, the request starts at 2500. assertDone then checks that
        // the kept prefix and the served rest form the full body.
        info.tempFile.writeBytes(body.copyOf(2500))
        assertDone(download(info))
        assertTrue(it.requests.single(), it.requests.single().contains("Range: bytes=2500-"))
    }

    @Test
    fun anEarlyCloseFailsAsInterrupted() =
        assertEquals("下载被中断.", failure(LocalServer { _, out -> out.respond("200 OK", body.copyOf(3000), body.size) }))

    @Test
    fun aFailingStatusFailsWithTheServersReason() =
        assertEquals("No Such File", failure(LocalServer { _, out -> out.respond("404 No Such File", ByteArray(0)) }))

    @Test
    fun speedIsBytesPerSecondOfWhatIsWritten() = runTest {
        // The speed flow is read without any request being sent.
        val info = info("http://127.0.0.1/")
        val speeds = mutableListOf<Long>()
        launch { info.speed.take(2).toList(speeds) }
        // Lets the collector take its first value, 0, before anything is written.
        runCurrent()
        info.tempFile.writeBytes(ByteArray(1024))
        advanceUntilIdle()
        // The second value, 5120, is five times the 1024 bytes written.
        assertEquals(listOf(0L, 5120L), speeds)
    }
}
