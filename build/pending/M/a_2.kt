// Placeholder (see build/pending/README.md).
package M

class a_2(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = null
}
