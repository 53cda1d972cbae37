package app.ui.common

/** A byte count as text: bytes, or KB, MB or GB with one decimal. */
fun Long.formatFileSize(): String {
    if (this < 1024) return "$this B"
    var size = this / 1024.0
    for (unit in listOf("KB", "MB")) {
        if (size < 1024) return "%.1f %s".format(size, unit)
        size /= 1024
    }
    return "%.1f GB".format(size)
}
