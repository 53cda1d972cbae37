/*
 * Runs one download: it sends a ranged GET, hands the response to StreamToFileCopier to append to
 * the temp file, then judges success by the temp file's length.
 */
package net.zendezo

import io.ktor.client.request.prepareRequest
import io.ktor.http.HttpMethod
import java.io.File

class DownloadTask(val task: DownloadInfo) {
    suspend fun run() {
        task.updateState(DownloadPreparing)
        val statement = NetworkClient.client.prepareRequest(task.url) {
            method = HttpMethod.Get
            // The range starts at the bytes already downloaded so a resume continues; with no
            // known total the end is left open.
            headers.append("Range", "bytes=${task.downloadedBytes()}-${task.totalBytes ?: ""}")
        }

        val copier = StreamToFileCopier(task)
        statement.execute {

            copier.copy(it)
        }

        // Skipped when the copier has already cleared job after an error status.
        task.job?.also {

            val size: Long = task.tempFile.length()
            if (task.totalBytes == null || size != task.totalBytes) {
                task.updateState(DownloadFailed("下载被中断."))
            } else {
                task.tempFile.renameTo(File(task.filePath))
                task.updateState(DownloadDone)
            }
            task.job = null
        }
    }
}
