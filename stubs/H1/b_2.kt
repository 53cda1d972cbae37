// Adapter: Compose helpers that the compiled classes call under one machine name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H1

import android.view.KeyEvent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import C.compose
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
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

    /** KeyEvent.key (its key code). */
    @JvmStatic
    fun A(event: KeyEvent): Long = androidx.compose.ui.input.key.KeyEvent(event).key.keyCode

    /** KeyEvent.type (0 unknown, 1 up, 2 down). */
    @JvmStatic
    fun C(event: KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    /** Modifier.horizontalScroll(state). */
    @JvmStatic
    fun D(modifier: androidx.compose.ui.Modifier, state: Any): androidx.compose.ui.Modifier = modifier.horizontalScroll(state as ScrollState)

    /** rememberScrollState(0). */
    @JvmStatic
    fun W(composer: adapters.ComposerAdapter): Any = composer.compose { rememberScrollState(0) }

    /** rememberSaveableStateHolder(). */
    @JvmStatic
    fun V(composer: adapters.ComposerAdapter): L.d_2 = composer.compose { L.d_2(rememberSaveableStateHolder()) }
}
