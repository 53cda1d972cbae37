// Adapters: machine names of the Compose runtime's composable lambdas. The real
// ComposableLambda does the tracking; the block may be a compiled Java lambda or a Kotlin one, and
// is handed the composer as C.t_2, which both accept.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package K

import C.t_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** A block of two, three or four arguments, the composer and its flags last. */
private class Block(val block: Any?) : kotlin.jvm.internal.FunctionBase<Any?>,
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The block's arity, which Kotlin's checked casts to a function type read. */
    override val arity: Int = arityOf(block)

    override fun invoke(c: Any?, changed: Any?) = (block as Function2<Any?, Any?, Any?>)(t_2.of(c), changed)

    override fun invoke(p1: Any?, c: Any?, changed: Any?) =
        if (block is ComposableLambdaImpl) block.invoke(p1, real(c), changed as Int)
        else (block as Function3<Any?, Any?, Any?, Any?>)(p1, t_2.of(c), changed)

    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?) =
        if (block is ComposableLambdaImpl) block.invoke(p1, p2, real(c), changed as Int)
        else (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, t_2.of(c), changed)
}

private val innerBlock = ComposableLambdaImpl::class.java.getDeclaredField("_block").apply { isAccessible = true }

private fun arityOf(block: Any?): Int = when (block) {
    is ComposableLambdaImpl -> arityOf(innerBlock.get(block))
    is kotlin.jvm.internal.FunctionBase<*> -> block.arity
    is M2.f_2 -> if (block is M2.e_2) 2 else 3
    is Function2<*, *, *> -> 2
    is Function3<*, *, *, *> -> 3
    is Function4<*, *, *, *, *> -> 4
    else -> 2
}

private fun real(composer: Any?): Composer = (composer as? t_2)?.real ?: composer as Composer

/** A ComposableLambdaImpl: key, block, tracked. */
class b_2(key: Int, block: Any?, tracked: Boolean) :
    M2.e_2, M2.f_2, Function4<Any?, Any?, Any?, Any?, Any?>, A2.c_2 {
    private val impl = ComposableLambdaImpl(key, tracked, Block(block))

    fun update(block: Any?) = impl.update(Block(block))

    override fun g(composer: Any?, changed: Any?): Any? = impl.invoke(real(composer), changed as Int)

    override fun e(p1: Any?, composer: Any?, changed: Any?): Any? = impl.invoke(p1, real(composer), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        impl.invoke(p1, p2, real(composer), changed as Int)
}

/** rememberComposableLambda. */
object g_2 {
    @JvmStatic
    fun b(key: Int, block: Any?, composer: t_2): b_2 {
        val c = composer.real
        val lambda = c.rememberedValue().let { if (it === Composer.Empty) b_2(key, block, true).also(c::updateRememberedValue) else it as b_2 }
        lambda.update(block)
        return lambda
    }
}
