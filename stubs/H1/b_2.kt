// Adapter: Compose helpers that the compiled classes call under one machine name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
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

    /** rememberSaveableStateHolder(). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun V(composer: C.t_2): L.d_2 {
        val block: @Composable () -> L.d_2 = { rememberSaveableStateHolder().let { L.d_2(it) } }
        return (block as (Composer, Int) -> L.d_2)(composer.real, 0)
    }
}
