// Adapter: Compose runtime functions the Java composables call, each named after the one it hands on
// to (mutableStateOf, updateChangedFlags, Updater.set, invalidApplier, CompositionLocalProvider,
// LaunchedEffect, rememberCoroutineScope, rememberUpdatedState, collectAsState).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package adapters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * rememberCoroutineScope here builds a new composition scope on every call and stores nothing in a
 * slot, unlike Compose, which remembers one scope across recompositions and cancels it when the
 * call leaves the composition. The other functions read and write the real Composer's slots in the
 * same order as the calls they are named after, so slot positions line up.
 */
object RuntimeFunctions {
    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicyAdapter): SnapshotMutableStateAdapter =
        SnapshotMutableStateAdapter(androidx.compose.runtime.mutableStateOf(value, policy.policy ?: structuralEqualityPolicy()))

    /** updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set: the setter runs when inserting or when the value changed. */
    @JvmStatic
    fun set(composer: ComposerAdapter, setter: Function2<*, *, Unit>, value: Any?) {
        val c = composer.real
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }

    /** invalidApplier. */
    @JvmStatic
    fun invalidApplier(): Unit = error("Invalid applier")

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    @Composable
    fun CompositionLocalProvider(value: Any?, content: ComposableLambdaAdapter) {
        androidx.compose.runtime.CompositionLocalProvider(value as ProvidedValue<*>, content as @Composable () -> Unit)
    }

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun LaunchedEffect(composer: ComposerAdapter, block: Function2<Any?, Any?, Any?>, key: Any?) = launch(composer, key, block as suspend CoroutineScope.() -> Unit)

    private fun launch(composer: ComposerAdapter, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        val c = composer.real
        val context = c.applyCoroutineContext
        // Both slots are read every time, as remember(key) does.
        val changed = c.changed(key)
        if (c.rememberedValue() === Composer.Empty || changed) {
            c.updateRememberedValue(LaunchedEffectImpl(context, block))
        }
    }

    /** rememberCoroutineScope's scope. */
    @JvmStatic
    fun rememberCoroutineScope(composer: ComposerAdapter): CoroutineScopeAdapter = ContextScopeAdapter(createCompositionCoroutineScope(EmptyCoroutineContext, composer.real).coroutineContext)

    /** rememberUpdatedState(value). */
    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: ComposerAdapter): MutableStateAdapter {
        val state = rememberedState(composer, value)
        state.value = value
        return state
    }

    /** flow.collectAsState(initial). */
    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, composer: ComposerAdapter): StateAdapter<Any?> {
        val state = rememberedState(composer, initial)
        launch(composer, flow) { flow.collect { state.value = it } }
        return state
    }

    /** A state remembered in the composer's slot, made from [initial] the first time. */
    private fun rememberedState(composer: ComposerAdapter, initial: Any?): SnapshotMutableStateAdapter {
        val c = composer.real
        return c.rememberedValue().let {
            if (it === Composer.Empty) mutableStateOf(initial, SnapshotMutationPolicyAdapter.structuralEqualityPolicy).also(c::updateRememberedValue)
            else it as SnapshotMutableStateAdapter
        }
    }
}
