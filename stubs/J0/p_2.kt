// Adapter: the class of a bound function reference such as `viewModel::dispatch`, held as a Function1.
package J0

class p_2(private val function: (Any?) -> Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = function(value)
}
