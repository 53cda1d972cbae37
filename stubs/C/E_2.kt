// Adapter: the body of rememberCoroutineScope: holds the composition's scope [i] and cancels it
// when the composition forgets it.
package C

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.cancel

class E_2(@JvmField val i: adapters.CoroutineScopeAdapter) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = i.cancel()

    override fun onAbandoned() = i.cancel()
}
