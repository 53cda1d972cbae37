/*
 * Checks FileInfoFetcher.fetchFileInfo against a LocalServer that answers with Content-Length
 * 12345 and optional extra headers. It confirms the fetcher sends a HEAD request and reads the
 * name, size and resume support from the response. It also confirms the fetcher returns null and
 * sends nothing when there is no active network.
 */
package net.zendezo

import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.ui.common.appContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileInfoFetcherTest {
    @Before
    fun setContext() {
        // Each test sets the global context that the fetcher reads, including for the connectivity
        // check.
        appContext = ApplicationProvider.getApplicationContext()
    }

    private fun server(header: String = "") = LocalServer { _, out -> out.respond("200 OK", ByteArray(0), 12345, header) }

    private fun fetch(url: String) = runBlocking { FileInfoFetcher.fetchFileInfo(url) }

    @Test
    fun readsNameAndSizeWithAHeadRequest() = server("Content-Disposition: attachment; filename=\"../dir\\a b.zip\"\r\nAccept-Ranges: bytes\r\n").use {
        val file = fetch(it.url + "/get?id=1")!!
        // Both the forward-slash and backslash path parts of the header's file name are dropped,
        // leaving the last part.
        assertEquals(Triple("a b.zip", 12345L, true), Triple(file.name, file.size, file.canResume))
        assertEquals("HEAD /get?id=1 HTTP/1.1", it.requests.single().lines()[0])
    }

    @Test
    fun takesTheNameFromTheUrlWithoutContentDisposition() = server().use {
        val file = fetch(it.url + "/dir/f.bin")!!
        // With no Accept-Ranges header, resume is reported as unsupported.
        assertEquals("f.bin" to false, file.name to file.canResume)
    }

    @Test
    fun returnsNullWithoutANetworkAndSendsNothing() = server().use {
        // Clearing the active network makes the fetcher return before connecting.
        shadowOf(appContext.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertNull(fetch(it.url + "/f.bin"))
        assertEquals(0, it.requests.size)
    }
}
