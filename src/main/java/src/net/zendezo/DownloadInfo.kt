package net.zendezo

import java.io.File

/** One download as it runs: where from, where to, and how much. */
class DownloadInfo(val url: String, val filePath: String, val totalBytes: Long?) {
    val file = File(filePath)
}
