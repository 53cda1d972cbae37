package net.zendezo

/** What a HEAD request tells of a file before it is downloaded. */
class FileInfo(val url: String, val name: String, val size: Long?, val canResume: Boolean)
