// Adapter: the content-type lambda of LazyListScope.items(list): null for every item.
package M

class a_2(val items: List<*>, val mergeId: Int) : M2.c_2 {
    override fun h(value: Any?): Any? = null
}
