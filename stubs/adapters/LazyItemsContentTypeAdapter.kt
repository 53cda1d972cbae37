// Adapter for the content-type lambda that LazyListScope.items(list) passes: null for every item.
package adapters

class LazyItemsContentTypeAdapter(val items: List<*>, val mergeId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}
