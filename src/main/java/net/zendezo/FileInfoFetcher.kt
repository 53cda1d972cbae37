/*
 * Probes a URL with a HEAD request and builds a FileInfo from the response headers: file name,
 * size and whether ranged requests are supported. It returns null when no network is connected or
 * the status is anything but 200 OK.
 */
package net.zendezo

import android.net.ConnectivityManager
import app.ui.common.appContext
import io.ktor.client.request.request
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode

object FileInfoFetcher {
    suspend fun fetchFileInfo(url: String): FileInfo? {

        // The connectivity check runs before any request is sent.
        if (appContext
                .getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo?.isConnected != true
        ) return null
        val response = NetworkClient.client.request(url) {
            headers.set(
                HttpHeaders.UserAgent,
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Safari/537.36 Edg/129.0.0.0"
            )
            method = HttpMethod.Head
            headers.append(HttpHeaders.AcceptRanges, "acceptable-ranges")
        }
        response.let {

            if (it.status == HttpStatusCode.OK) {
                it.headers.apply {
                    //文件名
                    val regex = "filename=\"([^\"]+)\"".toRegex()
                    val contentDisposition = get(HttpHeaders.ContentDisposition) ?: ""
                    // The quoted filename in Content-Disposition is cut to its last path segment,
                    // so "a/b\c.zip" gives "c.zip". A missing, blank, "." or ".." name falls back
                    // to the URL's last segment.
                    val filename = regex.find(contentDisposition)?.groupValues?.getOrNull(1)
                        ?.let { baseName(it) }
                        ?.takeUnless { it.isBlank() || it == "." || it == ".." }
                        ?: url.split("/").last()
                    //文件大小
                    val fileSize = get(HttpHeaders.ContentLength)?.toLongOrNull()
                    // Resume is reported only for an exact "bytes" value; "none" or a missing
                    // header gives false.
                    val canResume = get(HttpHeaders.AcceptRanges) == "bytes"
                    return FileInfo(url, filename, fileSize, canResume)
                }
            }
        }
        return null

    }

    private fun baseName(name: String): String =
        name.substringAfterLast('/').substringAfterLast('\\')
}
