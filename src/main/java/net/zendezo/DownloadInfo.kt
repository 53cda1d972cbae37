package net.zendezo

import androidx.compose.runtime.mutableStateOf
import app.ui.common.formatFileSize
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One download as it runs: where from, where to, and how much. */
class DownloadInfo(val url: String, @JvmField val filePath: String, @JvmField val totalBytes: Long?) {
    @JvmField val file = File(filePath)
    val tempFile = File("$filePath.tmp")
    @JvmField val totalSize = totalBytes?.formatFileSize() ?: "未知"
    @JvmField val status = mutableStateOf<DownloadStatus>(if (file.exists()) DownloadDone else DownloadPaused)
    @JvmField val speed: Flow<Long> = flow(SpeedMonitor(this)::collectSpeed)

    /** The running download, null while none runs; the downloads list reads it as resume data. */
    @JvmField var resumeData: Job? = null
    var job by ::resumeData

    /** What the temp file holds so far. */
    fun downloadedBytes() = tempFile.length()

    fun updateState(status: DownloadStatus) {
        this.status.value = status
    }
}
