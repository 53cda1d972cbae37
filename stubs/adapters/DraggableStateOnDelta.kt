// Adapter: the onDelta of Compose foundation's rememberDraggableState, { onDeltaState.value(it) }
// (the lambda group's tag 3): calls the function held in the state with the delta as a Float.
package adapters

@Suppress("UNCHECKED_CAST")
class DraggableStateOnDelta(private val state: Any?, private val tag: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = ((state as adapters.StateAdapter<*>).value as (Float) -> Any?)((value as Number).toFloat())
}
