// Placeholders (see build/pending/README.md): the download list's row, key and content type.
package download.ui

import app.browser.delegate.FileShareHandler

class DownloadItemRow(val paths: List<*>, val downloads: Any?, val handler: FileShareHandler)

class ListItemMapper(val mapper: Any?, val items: List<*>, val kind: Int) : (Int) -> Any {
    override fun invoke(p1: Int): Any = p1
}
