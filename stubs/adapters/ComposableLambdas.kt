// Adapters for the Compose runtime's composable lambdas (ComposableLambda and
// rememberComposableLambda). The real ComposableLambdaImpl does the tracking; the block may be a
// Java lambda class or a Kotlin lambda, and is handed the composer as a ComposerAdapter, which both
// accept, and a lazy item scope as adapters.LazyItemScopeAdapter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package adapters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.internal.FunctionBase

/**
 * The block as a function of its own arity: two, three or four arguments, the composer and its
 * flags last (the runtime's cast checks the arity, so one class cannot stand for all three).
 */
private fun Block(block: Any?): Any = when (arityOf(block)) {
    3 -> Block3(block)
    4 -> Block4(block)
    else -> Block2(block)
}

private val innerBlock = ComposableLambdaImpl::class.java.getDeclaredField("_block").apply { isAccessible = true }

private fun arityOf(block: Any?): Int = when (block) {
    is ComposableLambdaImpl -> arityOf(innerBlock.get(block))
    is FunctionBase<*> -> block.arity
    is Function2<*, *, *> -> 2
    is Function3<*, *, *, *> -> 3
    is Function4<*, *, *, *, *> -> 4
    else -> 2
}

private class Block2(val block: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?) = (block as Function2<Any?, Any?, Any?>)(ComposerAdapter.of(c), changed)
}

private class Block3(val block: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, c: Any?, changed: Any?) =
        if (block is ComposableLambdaImpl) block.invoke(p1, real(c), changed as Int)
        else (block as Function3<Any?, Any?, Any?, Any?>)(scope(p1), ComposerAdapter.of(c), changed)
}

private class Block4(val block: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?) =
        if (block is ComposableLambdaImpl) block.invoke(p1, p2, real(c), changed as Int)
        else (block as Function4<Any?, Any?, Any?, Any?, Any?>)(scope(p1), p2, ComposerAdapter.of(c), changed)
}

/** A lazy list's item scope goes to the Java blocks as adapters.LazyItemScopeAdapter. */
private fun scope(p1: Any?): Any? = if (p1 is androidx.compose.foundation.lazy.LazyItemScope) adapters.LazyItemScopeAdapter.of(p1) else p1

private fun real(composer: Any?): Composer = (composer as? ComposerAdapter)?.real ?: composer as Composer

/** A ComposableLambda (a ComposableLambdaImpl): key, block, tracked. */
class ComposableLambdaAdapter(key: Int, block: Any?, tracked: Boolean) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>, kotlin.Function<Any?>, FunctionBase<Any?> {
    private val impl = ComposableLambdaImpl(key, tracked, Block(block))

    /** Its block's arity, which Kotlin's checked casts to a function type read. */
    override val arity = arityOf(block)

    fun update(block: Any?) = impl.update(Block(block))

    override fun invoke(composer: Any?, changed: Any?): Any? = impl.invoke(real(composer), changed as Int)

    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = impl.invoke(p1, real(composer), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        impl.invoke(p1, p2, real(composer), changed as Int)
}

/** rememberComposableLambda. */
object ComposableLambdaFunctions {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any?, composer: ComposerAdapter): ComposableLambdaAdapter {
        val c = composer.real
        val lambda = c.rememberedValue().let { if (it === Composer.Empty) ComposableLambdaAdapter(key, block, true).also(c::updateRememberedValue) else it as ComposableLambdaAdapter }
        lambda.update(block)
        return lambda
    }
}
