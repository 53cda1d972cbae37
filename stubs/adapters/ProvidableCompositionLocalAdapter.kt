// Adapter for androidx.compose.runtime.ProvidableCompositionLocal: a static composition local made
// from a default factory; [local] is the real one and [provides] hands on to it.
package adapters

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

class ProvidableCompositionLocalAdapter(defaultFactory: Function0<Any?>) {
    @JvmField
    val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { defaultFactory.invoke() }

    fun provides(value: Any?) = local provides value
}
