// Adapter for androidx.compose.runtime.saveable.SaveableStateHolder: holds the real one and hands
// SaveableStateProvider on to it.
package adapters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder

class SaveableStateHolderAdapter(@JvmField val holder: SaveableStateHolder) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun SaveableStateProvider(key: Any, content: ComposableLambdaAdapter) = holder.SaveableStateProvider(key, content as @Composable () -> Unit)
}
