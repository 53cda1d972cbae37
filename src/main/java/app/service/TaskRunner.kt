package app.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.zendezo.DownloadInfo
import net.zendezo.DownloadTask

/** Starts and resumes downloads. MainActivity may put a listener on its own scope here. */
object TaskRunner {
    var listener: Listener? = Listener(CoroutineScope(SupervisorJob() + Dispatchers.IO))

    class Listener(private val scope: CoroutineScope) {
        /** Runs the download in a coroutine; the job is set before the download starts. */
        fun start(task: DownloadInfo) {
            val job = scope.launch(start = CoroutineStart.LAZY) { DownloadTask(task).run() }
            task.job = job
            job.start()
        }
    }
}
