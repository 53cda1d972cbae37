/*
 * Copies a response body into a download's temp file in append mode, so a resumed download adds to
 * the bytes already there. A non-2xx status marks the task failed and clears its job instead.
 */
package net.zendezo

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import java.io.FileOutputStream

class StreamToFileCopier(private val task: DownloadInfo) {
    suspend fun copy(response: HttpResponse) {
        val status = response.status.value
        if (status !in 200..299) {
            task.updateState(DownloadFailed(response.status.description))
            task.job = null
            return
        }

        val channel = response.bodyAsChannel()

        task.updateState(DownloadRunning)

        FileOutputStream(task.tempFile, true).use { output ->
            while (true) {
                // Each pass reads up to 1024 bytes; an empty read means the channel has ended and
                // breaks the loop.
                channel.readRemaining(1024L).use { it.readBytes() }
                    .takeUnless { it.isEmpty() }
                    ?.apply { output.write(this) } ?: break
            }
        }
    }
}
