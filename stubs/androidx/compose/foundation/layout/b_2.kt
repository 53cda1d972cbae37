// Adapter: machine name of Compose foundation-layout's offset and padding modifiers (only padding here).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

object b_2 {
    /** padding(all). */
    @JvmStatic
    fun c(modifier: O.l_2, all: Float): O.l_2 = O.l_2.of(modifier.padding(all.dp))
}
