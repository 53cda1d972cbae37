// Adapter: Kotlin's bound function reference (such as `viewModel::dispatch`), held as a Function1.
package adapters

class FunctionReferenceAdapter(private val function: (Any?) -> Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = function(value)
}
