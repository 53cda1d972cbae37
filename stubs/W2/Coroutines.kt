// Adapters: machine names of kotlinx.coroutines, handing on to it.
package W2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** CoroutineScope. */
interface x_2 : CoroutineScope

object y_2 {
    /** MainScope(). */
    @JvmStatic
    fun b(): b3.d_2 = b3.d_2(MainScope().coroutineContext)

    /** launch, with the start held as an int (0 = DEFAULT). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun r(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, CoroutineStart.entries[start],
            block as suspend CoroutineScope.() -> Unit)

    /** runBlocking. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun v(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? = runBlocking(context, block as suspend CoroutineScope.() -> Any?)
}
