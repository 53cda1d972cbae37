// Adapter: Compose runtime functions that the compiled Java composables call under one machine name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package C

import adapters.ComposerAdapter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object d_2 {
    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun J(value: Any?, policy: d0_2): p0 = p0(mutableStateOf(value, policy.policy ?: structuralEqualityPolicy()))

    /** updateChangedFlags. */
    @JvmStatic
    fun U(flags: Int): Int = updateChangedFlags(flags)

    /** Updater.set: the setter runs when inserting or when the value changed. */
    @JvmStatic
    fun Q(composer: ComposerAdapter, setter: Function2<*, *, Unit>, value: Any?) {
        val c = composer.real
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }

    /** invalidApplier. */
    @JvmStatic
    fun F(): Unit = error("Invalid applier")

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    @Composable
    fun a(value: Any?, content: K.b_2) {
        CompositionLocalProvider(value as ProvidedValue<*>, content as @Composable () -> Unit)
    }

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun d(composer: ComposerAdapter, block: Function2<Any?, Any?, Any?>, key: Any?) = launch(composer, key, block as suspend CoroutineScope.() -> Unit)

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
    fun y(composer: ComposerAdapter): adapters.CoroutineScopeAdapter = adapters.ContextScopeAdapter(createCompositionCoroutineScope(EmptyCoroutineContext, composer.real).coroutineContext)

    /** rememberUpdatedState(value). */
    @JvmStatic
    fun M(value: Any?, composer: ComposerAdapter): i0_2 {
        val state = rememberedState(composer, value)
        state.value = value
        return state
    }

    /** flow.collectAsState(initial). */
    @JvmStatic
    fun t(flow: Flow<*>, initial: Any?, composer: ComposerAdapter): c1_2<Any?> {
        val state = rememberedState(composer, initial)
        launch(composer, flow) { flow.collect { state.value = it } }
        return state
    }

    /** A state remembered in the composer's slot, made from [initial] the first time. */
    private fun rememberedState(composer: ComposerAdapter, initial: Any?): p0 {
        val c = composer.real
        return c.rememberedValue().let {
            if (it === Composer.Empty) J(initial, d0_2.n).also(c::updateRememberedValue) else it as p0
        }
    }
}
