package app.browser.delegate

/** Placeholder (see build/pending/README.md). */
class FileShareHandler(val tag: Int) : M2.c_2 {
    override fun h(value: Any?): Any? = Unit
}
