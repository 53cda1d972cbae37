// Adapter: Compose UI functions on packed values and helpers of text units, key events, scrolling,
// saveable state and back presses, each named after the one it hands on to; the composables run with
// the held composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapters

import android.view.KeyEvent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Saves a state by its value. */
private val stateSaver = Saver<adapters.SnapshotMutableStateAdapter, Any>({ it.value }, { adapters.RuntimeFunctions.mutableStateOf(it, adapters.SnapshotMutationPolicyAdapter.structuralEqualityPolicy) })

object ComposeUiFunctions {
    /** Int.sp. */
    @JvmStatic
    fun getSp(value: Int): Long = value.sp.packedValue

    /** TextUnit's check that arithmetic has a unit. */
    @JvmStatic
    fun checkArithmetic(unit: Long) = androidx.compose.ui.unit.checkArithmetic(TextUnit(unit))

    /** A TextUnit from its unit type bits and value. */
    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = androidx.compose.ui.unit.pack(unitType, value).packedValue

    /** KeyEvent.key (its key code). */
    @JvmStatic
    fun getKey(event: KeyEvent): Long = androidx.compose.ui.input.key.KeyEvent(event).key.keyCode

    /** KeyEvent.type (0 unknown, 1 up, 2 down). */
    @JvmStatic
    fun getType(event: KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    /** Modifier.horizontalScroll(state). */
    @JvmStatic
    fun horizontalScroll(modifier: androidx.compose.ui.Modifier, state: Any): androidx.compose.ui.Modifier = modifier.horizontalScroll(state as ScrollState)

    /** rememberScrollState(0). */
    @JvmStatic
    fun rememberScrollState(composer: ComposerAdapter): Any = composer.compose { androidx.compose.foundation.rememberScrollState(0) }

    /** rememberSaveableStateHolder(). */
    @JvmStatic
    fun rememberSaveableStateHolder(composer: ComposerAdapter): SaveableStateHolderAdapter =
        composer.compose { SaveableStateHolderAdapter(androidx.compose.runtime.saveable.rememberSaveableStateHolder()) }

    /** KeyEventType equality. */
    @JvmStatic
    fun keyEventTypeEquals(first: Int, second: Int): Boolean = first == second

    /** rememberSaveable(inputs) { init() }: a state is saved by its value. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: Function0<Any?>, composer: adapters.ComposerAdapter, changed: Int, defaults: Int): Any =
        composer.compose { androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = stateSaver) { init.invoke() as adapters.SnapshotMutableStateAdapter } }

    /** BackHandler(enabled, onBack). */
    @JvmStatic
    fun BackHandler(enabled: Boolean, onBack: Function0<Any?>, composer: adapters.ComposerAdapter, changed: Int) =
        composer.compose { androidx.activity.compose.BackHandler(enabled) { onBack.invoke() } }
}
