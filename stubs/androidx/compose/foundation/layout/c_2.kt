// Adapter: machine name of Compose foundation-layout's size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** fillMaxWidth(). */
    @JvmField
    val a: O.l_2 = O.l_2.of(Modifier.fillMaxWidth())

    /** height(dp). */
    @JvmStatic
    fun a(modifier: O.l_2, height: Float): O.l_2 = O.l_2.of(modifier.height(height.dp))
}
