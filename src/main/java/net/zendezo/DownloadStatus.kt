package net.zendezo

/** Where a download stands; the downloads list has a text for each. */
sealed class DownloadStatus

object DownloadPreparing : DownloadStatus()

object DownloadRunning : DownloadStatus()

object DownloadDone : DownloadStatus()

object DownloadPaused : DownloadStatus()

class DownloadFailed(@JvmField val message: String) : DownloadStatus()
