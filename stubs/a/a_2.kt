// Adapter: Compose helpers and composables that the compiled classes call under one machine name:
// [e] Size, [u] KeyEventType equality, [I] rememberSaveable, [a] BackHandler.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a

import adapters.compose
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Size

/** Saves a state by its value. */
private val stateSaver = Saver<adapters.SnapshotMutableStateAdapter, Any>({ it.value }, { adapters.RuntimeFunctions.mutableStateOf(it, adapters.SnapshotMutationPolicyAdapter.structuralEqualityPolicy) })

object a_2 {
    /** Size(width, height). */
    @JvmStatic
    fun e(width: Float, height: Float): Long = Size(width, height).packedValue

    /** KeyEventType equality. */
    @JvmStatic
    fun u(first: Int, second: Int): Boolean = first == second

    /** rememberSaveable(inputs) { init() }: a state is saved by its value. */
    @JvmStatic
    fun I(inputs: Array<Any?>, saver: Any?, init: Function0<Any?>, composer: adapters.ComposerAdapter, changed: Int, defaults: Int): Any =
        composer.compose { rememberSaveable(*inputs, saver = stateSaver) { init.invoke() as adapters.SnapshotMutableStateAdapter } }

    /** BackHandler(enabled, onBack). */
    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<Any?>, composer: adapters.ComposerAdapter, changed: Int) =
        composer.compose { BackHandler(enabled) { onBack.invoke() } }
}
