// Adapters: machine names of the Compose runtime. The states and policies are the real ones, held and handed on to.
@file:OptIn(InternalComposeApi::class)

package C

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

/** A mutation policy; [n] is the structural-equality one. */
class d0_2(@JvmField val policy: SnapshotMutationPolicy<Any?>?) {
    companion object {
        @JvmField
        val n = d0_2(structuralEqualityPolicy())
    }
}

/** State. */
interface c1_2<T> : State<T>

/** MutableState. */
interface i0_2 : c1_2<Any?>, MutableState<Any?>

/** A snapshot MutableState. */
class p0(@JvmField val state: MutableState<Any?>) : i0_2, MutableState<Any?> by state

/** The scope of a DisposableEffect block. */
typealias P_2 = androidx.compose.runtime.DisposableEffectScope

/** Runs a composable block with this composer, for a Java caller that holds the composer itself. */
@Suppress("UNCHECKED_CAST")
fun <T> adapters.ComposerAdapter.compose(block: @androidx.compose.runtime.Composable () -> T): T =
    (block as (androidx.compose.runtime.Composer, Int) -> T)(real, 0)
