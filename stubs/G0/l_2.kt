// Adapter: Compose's TextUnit helpers (a TextUnit is a packed long on the JVM).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G0

import androidx.compose.ui.unit.TextUnit

object l_2 {
    /** TextUnit.value. */
    @JvmStatic
    fun c(unit: Long): Float = TextUnit(unit).value
}
