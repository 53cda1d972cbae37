// Adapter: a DisposableEffectResult (onDispose {}) of Compose foundation text, one class for two
// effects: kind 2 releases the captured FirstReleasable, any other kind the captured
// SecondReleasable. The two captured foundation objects are stood for only by their release.
package adapters

import androidx.compose.runtime.DisposableEffectResult

class DisposableEffectResultAdapter(@JvmField val captured: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 2) (captured as FirstReleasable).release() else (captured as SecondReleasable).release()
    }
}

/** A foundation object released when its DisposableEffect leaves the composition. */
fun interface FirstReleasable {
    fun release()
}

/** Another foundation object released when its DisposableEffect leaves the composition. */
fun interface SecondReleasable {
    fun release()
}
