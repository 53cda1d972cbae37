// Adapters for the Compose runtime's states and mutation policies: the real ones, held and handed
// on to; and compose, which calls a composable block with a ComposerAdapter.
@file:OptIn(InternalComposeApi::class)

package adapters

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State

/** A SnapshotMutationPolicy; [structuralEqualityPolicy] is the structural-equality one. */
class SnapshotMutationPolicyAdapter(@JvmField val policy: SnapshotMutationPolicy<Any?>?) {
    companion object {
        @JvmField
        val structuralEqualityPolicy = SnapshotMutationPolicyAdapter(androidx.compose.runtime.structuralEqualityPolicy())
    }
}

/** State. */
interface StateAdapter<T> : State<T>

/** MutableState. */
interface MutableStateAdapter : StateAdapter<Any?>, MutableState<Any?>

/** A snapshot MutableState (as mutableStateOf makes). */
class SnapshotMutableStateAdapter(@JvmField val state: MutableState<Any?>) : MutableStateAdapter, MutableState<Any?> by state

/** The scope of a DisposableEffect block. */
typealias DisposableEffectScopeAdapter = androidx.compose.runtime.DisposableEffectScope

/** Runs a composable block with this composer, for a Java caller that holds the composer itself. */
@Suppress("UNCHECKED_CAST")
fun <T> ComposerAdapter.compose(block: @androidx.compose.runtime.Composable () -> T): T =
    (block as (androidx.compose.runtime.Composer, Int) -> T)(real, 0)
