package net.zendezo

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Environment
import app.browser.prefs.DownloadData
import app.browser.prefs.DownloadTask
import app.service.TaskRunner
import app.swipe.DismissAction
import app.swipe.StackedDialog
import app.ui.common.appContext
import java.io.File
import storage.files.storedState
import storage.files.writeStored

/** What a HEAD request tells of a file before it is downloaded. */
class FileInfo(val url: String, val name: String, val size: Long?, val canResume: Boolean) {
    /** Where the file is saved: the downloads folder. */
    val path: String
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).path

    /** Puts [path] on the clipboard. */
    fun copyPath() {
        appContext.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(name, path))
    }

    /** Stores a download task for the file, starts it and closes [dialog]. */
    fun download(dialog: StackedDialog) {
        val data = storedState(DownloadData::class.java).value as DownloadData
        val task = DownloadTask(url, path, size)
        writeStored(DownloadData(data.taskList + task, data.useSystemDownloader))
        TaskRunner.listener?.start(task.lazyOutput.value as DownloadInfo)
        DismissAction(dialog, 0).invoke()
    }
}
