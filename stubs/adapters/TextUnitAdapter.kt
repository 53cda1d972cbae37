// Adapter: Compose's TextUnit helpers (a TextUnit is a packed long on the JVM).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapters

import androidx.compose.ui.unit.TextUnit

object TextUnitAdapter {
    /** TextUnit.value. */
    @JvmStatic
    fun getValue(unit: Long): Float = TextUnit(unit).value
}
