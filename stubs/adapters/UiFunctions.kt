// Adapter: Compose helpers and composables that Java cannot call as they are: [Size] (a value class),
// [keyEventTypeEquals] (KeyEventType's equality), [rememberSaveable] (a state saved by its value) and
// [BackHandler], the composables run with the held composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapters

import androidx.compose.runtime.saveable.Saver

/** Saves a state by its value. */
private val stateSaver = Saver<adapters.SnapshotMutableStateAdapter, Any>({ it.value }, { adapters.RuntimeFunctions.mutableStateOf(it, adapters.SnapshotMutationPolicyAdapter.structuralEqualityPolicy) })

object UiFunctions {
    /** Size(width, height). */
    @JvmStatic
    fun Size(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue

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
