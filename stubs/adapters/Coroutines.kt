// Adapters: kotlinx.coroutines' CoroutineScope as a type the Java classes name, and MainScope,
// launch and runBlocking as plain calls for them.
package adapters

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** CoroutineScope. */
interface CoroutineScopeAdapter : CoroutineScope

object CoroutineFunctions {
    /** MainScope(). */
    @JvmStatic
    fun MainScope(): ContextScopeAdapter = ContextScopeAdapter(kotlinx.coroutines.MainScope().coroutineContext)

    /** launch, with the start held as an int (0 = DEFAULT). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, CoroutineStart.entries[start],
            block as suspend CoroutineScope.() -> Unit)

    /** runBlocking, without the InterruptedException that Java callers would have to declare. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)
}
