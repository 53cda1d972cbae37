// Adapter: Compose helpers that the compiled classes call under one machine name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.checkArithmetic
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.sp

object b_2 {
    /** Int.sp. */
    @JvmStatic
    fun B(value: Int): Long = value.sp.packedValue

    /** TextUnit's check that arithmetic has a unit. */
    @JvmStatic
    fun f(unit: Long) = checkArithmetic(TextUnit(unit))

    /** A TextUnit from its unit type bits and value. */
    @JvmStatic
    fun N(unitType: Long, value: Float): Long = pack(unitType, value).packedValue
}
