/*
 * Checks the app's Ktor helpers in plain JUnit. The tests cover how URLBuilder writes URLs and
 * maps encoded paths, and how header parameters, query parameters, headers and content types are
 * read. They also cover how a response charset is found, how packets are read, and how discard
 * failures are reported. Each test builds its own inputs, so no state is shared.
 */
package app.ui.common

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HeaderValueParam
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessage
import io.ktor.http.Headers
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.headersOf
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully
import java.io.EOFException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class HttpHelpersTest {
    /**
     * Collects appendUrlTo output into a string.
     */
    private fun url(builder: URLBuilder) = StringBuilder().also { builder.appendUrlTo(it) }.toString()

    @Test
    fun urlsAreWrittenForEachScheme() {
        // Port 8080 differs from HTTP's default and is written, and user and password go before
        // the host.
        val http = URLBuilder(URLProtocol.HTTP, host = "h.test", port = 8080).apply {
            encodedUser = "u"
            encodedPassword = "p"
            encodedPath = "a/b"
            encodedParameters.appendAll("x", listOf("1", "2"))
            // A name with no values is written bare, and repeated values repeat the name:
            // x=1&x=2&flag.
            encodedParameters.appendAll("flag", emptyList())
            encodedFragment = "top"
        }
        assertEquals("u:p@h.test:8080", http.authority)
        assertEquals("http://u:p@h.test:8080/a/b?x=1&x=2&flag#top", url(http))
        // 443 is HTTPS's default port and the path is empty, so neither is written.
        assertEquals("https://s.test", url(URLBuilder(URLProtocol.HTTPS, host = "s.test", port = 443)))
        // trailingQuery writes "?" even with no parameters.
        assertEquals("http://q.test?", url(URLBuilder(URLProtocol.HTTP, host = "q.test").apply { trailingQuery = true }))
        // A path without a leading slash gets one after the host: dir/f becomes /dir/f.
        assertEquals("file://host/dir/f", url(URLBuilder(URLProtocol("file", 0), host = "host").apply { encodedPath = "dir/f" }))
        // mailto is written as user@host with no "//".
        assertEquals("mailto:me@mail.test", url(URLBuilder(URLProtocol("mailto", 0), host = "mail.test").apply { encodedUser = "me" }))
    }

    @Test
    fun encodedPathMapsSegments() {
        val builder = URLBuilder()
        builder.encodedPath = "/"
        // "/" maps to one empty segment and back to "/", and "/a/b" keeps a leading empty segment.
        assertEquals(listOf(""), builder.encodedPathSegments)
        assertEquals("/", builder.encodedPath)
        builder.encodedPath = "/a/b"
        assertEquals(listOf("", "a", "b"), builder.encodedPathSegments)
        assertEquals("/a/b", builder.encodedPath)
        builder.encodedPath = " "
        // A blank path becomes empty.
        assertEquals("", builder.encodedPath)
        builder.encodedPathSegments = listOf("only")
        // Segments without a leading empty one give a path with no leading slash.
        assertEquals("only", builder.encodedPath)
    }

    @Test
    fun headersAndParametersAreParsed() {
        val params = lazy { ArrayList<HeaderValueParam>() }
        // Offsets 2 to 8 of "a; name ;" cover " name ", which is trimmed to name. Offsets 2 to 4
        // of "a;  ;" cover two spaces, so no parameter is added.
        appendHeaderParam(params, "a; name ;", 2, 8, "v")
        appendHeaderParam(params, "a;  ;", 2, 4, "w")
        assertEquals(listOf(HeaderValueParam("name", "v")), params.value)
        // Keys and values are percent-decoded, and + in a value becomes a space: "a+b%21" reads as
        // "a b!".
        val parameters = toParameters(ParametersBuilder().apply { append("k%20e", "a+b%21") })
        assertEquals(listOf("a b!"), parameters.getAll("k e"))
        val seen = mutableListOf<String>()
        // The callback gets each name once with all its values, in the order the headers were
        // built.
        appendHeaders(headersOf("A" to listOf("1", "2"), "B" to listOf("3"))) { key, values -> seen += "$key=$values" }
        assertEquals(listOf("A=[1, 2]", "B=[3]"), seen)
        val request = HttpRequestBuilder()
        // contentType is null until the header is set. The parsed value keeps the charset
        // parameter, which is dropped before comparing.
        assertNull(request.contentType)
        request.headers.append(HttpHeaders.ContentType, "text/plain; charset=UTF-8")
        assertEquals(ContentType.Text.Plain, request.contentType!!.withoutParameters())
    }

    @Test
    fun theResponseCharsetComesFromItsContentType() {
        fun message(headers: Headers) = object : HttpMessage {
            override val headers = headers
        }
        assertEquals(Charsets.ISO_8859_1, message(headersOf(HttpHeaders.ContentType, "text/html; charset=ISO-8859-1")).getResponseCharset())
        // No charset parameter, or no Content-Type at all, gives null rather than a default.
        assertNull(message(headersOf(HttpHeaders.ContentType, "text/html")).getResponseCharset())
        assertNull(message(Headers.Empty).getResponseCharset())
    }

    @Test
    fun packetsAreReadWholeOrRefused() {
        val bytes = ByteArray(10000) { it.toByte() }
        // 10000 bytes come back whole, and an empty packet gives an empty array.
        assertArrayEquals(bytes, buildPacket { writeFully(bytes) }.readAllBytes())
        assertArrayEquals(ByteArray(0), buildPacket { }.readAllBytes())
        val error = assertThrows(EOFException::class.java) { throwDiscardReadFailed(5, 2) }
        // The exact messages are asserted, including "reading" versus "writing".
        assertEquals("Unable to discard 5 bytes: only 2 available for reading", error.message)
        assertEquals("Unable to discard 3 bytes: only 1 available for writing",
            assertThrows(EOFException::class.java) { throwDiscardWriteFailed(3, 1) }.message)
        assertFalse(bytes.isEmpty())
    }
}
