// Adapter: Compose foundation's DraggableState(onDelta), built from a function of the delta.
package adapters

import androidx.compose.foundation.gestures.DraggableState

class DraggableStateAdapter(onDelta: Function1<Any?, Any?>) : DraggableState by DraggableState({ onDelta.invoke(it) })
