// Adapter for the Compose runtime's CompositionScopedCoroutineScopeCanceller, the body of
// rememberCoroutineScope: holds the composition's scope [coroutineScope] and cancels it when the
// composition forgets it.
package adapters

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.cancel

class CompositionScopedCoroutineScopeCancellerAdapter(@JvmField val coroutineScope: CoroutineScopeAdapter) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = coroutineScope.cancel()

    override fun onAbandoned() = coroutineScope.cancel()
}
