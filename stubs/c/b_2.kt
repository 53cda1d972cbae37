// Adapter: an R8-merged DisposableEffectResult (onDispose {}) of Compose foundation text; kinds 2
// and 4 release the captured s.p_2 or s.v_2.
package c

import androidx.compose.runtime.DisposableEffectResult

class b_2(@JvmField val captured: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 2) (captured as s.p_2).a() else (captured as s.v_2).a()
    }
}
