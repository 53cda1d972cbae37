/*
 * Emits the task's download speed to a flow collector in bytes per second, looping until the
 * collecting coroutine is cancelled.
 */
package net.zendezo

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SpeedMonitor(private val task: DownloadInfo) {
    suspend fun collectSpeed(collector: FlowCollector<Long>) {
        var lastBytes = task.downloadedBytes()
        while (true) {
            // bytes per second, sampled every 200 ms
            val currentSpeed = (task.downloadedBytes() - lastBytes) * 1000 / 200
            // Example: 500 new bytes since the last sample emit 500 * 1000 / 200 = 2500.
            collector.emit(currentSpeed)
            lastBytes = task.downloadedBytes()
            delay(200)
        }
    }
}
