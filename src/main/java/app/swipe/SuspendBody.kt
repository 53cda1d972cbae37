package app.swipe

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * How the Java callers run these suspend bodies: they hand the object to launch or
 * runBlocking as a (scope, continuation) function, which runs [invoke].
 */
abstract class SuspendBody : Function2<Any?, Any?, Any?> {
    abstract suspend operator fun invoke()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
}

/** The same for a body taking a Float, given as draggable's onDragStopped (scope, velocity, continuation). */
abstract class SuspendFloatBody : Function3<Any?, Any?, Any?, Any?> {
    abstract suspend operator fun invoke(value: Float)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, value: Any?, continuation: Any?): Any? =
        (suspend { invoke(value as Float) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
