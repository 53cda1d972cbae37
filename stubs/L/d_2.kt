// Adapter: SaveableStateHolder under a machine name; [a] is SaveableStateProvider.
package L

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder

class d_2(@JvmField val holder: SaveableStateHolder) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun a(key: Any, content: K.b_2) = holder.SaveableStateProvider(key, content as @Composable () -> Unit)
}
