// Adapter: the content-type lambda of LazyListScope.items(list): null for every item.
package M

class a_2(val items: List<*>, val mergeId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}
