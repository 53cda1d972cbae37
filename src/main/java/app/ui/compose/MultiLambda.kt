package app.ui.compose

import adapters.StateAdapter
import android.os.CancellationSignal
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** 多个单参数 lambda 合并为一个类，按 tag 选择执行的分支，recv 为该分支捕获的对象。 */
class MultiLambda(val recv: Any?, val tag: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(a: Any?): Any? {
        return when (tag) {
            0 -> {
                // Only the caller that flips startedFlag from false to true runs the callback.
                // Every later call returns Unit without running it until the flag goes back to
                // false.
                if (GlobalChangeSignal.startedFlag.compareAndSet(false, true)) {
                    @Suppress("UNCHECKED_CAST")
                    (recv as kotlinx.coroutines.channels.Channel<Any?>).trySend(Unit)
                }
                Unit
            }
            1 -> {
                val scope = a as X.d_2
                val canvas = scope.A().d()
                (recv as DrawLayer).drawBlock?.invoke(canvas, scope.A().c as Y.b_2)
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (recv as Function2<Any?, Any?, Any?>).invoke(a as V.p_2, null)
                Unit
            }
            3 -> {
                // Any Number is accepted here and narrowed to Float before the stored function is
                // called.
                val floatValue = (a as Number).toFloat()
                @Suppress("UNCHECKED_CAST")
                ((recv as StateAdapter<*>).value as (Float) -> Any?)(floatValue)
                Unit
            }
            4 -> {
                (recv as o.L0_2).M.A = a as k0.n?
                Unit
            }
            5 -> {
                val offset = (a as U.c_2).a_3
                val state = recv as o.T0_2
                U.c_2(o.T0_2.a(state, state.h, offset, state.g))
            }
            6 -> {
                (a as Number).toInt()
                recv
            }
            7 -> {
                // The delta is negated on entry and again on return, so the result uses the
                // caller's sign convention.
                var delta = -(a as Number).toFloat()
                val state = recv as r.w_2
                // Blocked directions return 0: a negative delta when d() is false, or a positive
                // one when a() is false.
                if ((delta < 0f && !state.d()) || (delta > 0f && !state.a())) {
                    delta = 0f
                } else {
                    // On entry no more than half a pixel may be pending, otherwise check throws
                    // IllegalStateException. The leftover reset below keeps this true for the next
                    // call.
                    check(abs(state.g) <= 0.5f) { "entered drag with non-zero pending scroll: ${state.g}" }
                    state.g += delta
                    // Nothing moves until more than half a pixel has built up. For example, 0.3
                    // followed by 0.4 gives 0.7, which rounds to 1 pixel.
                    if (abs(state.g) > 0.5f) {
                        val def = state.e.value as r.o_2
                        val consumedDelta = state.g
                        val pixels = Math.round(consumedDelta)
                        val nested = state.c
                        val simulatedAvailable = def.a(pixels, !state.b)
                        // The nested handler is asked only after def accepts the simulated move.
                        val canConsumeDelta =
                            if (simulatedAvailable && nested != null) nested.a(pixels, true) else simulatedAvailable
                        if (canConsumeDelta) {
                            state.f(def, state.b, true)
                            state.u.value = Unit
                            // This passes the amount consumed, which is the pending value before f
                            // minus what is still pending after it.
                            state.h(consumedDelta - state.g, def)
                        } else {
                            state.j?.j()
                            state.h(consumedDelta - state.g, state.g())
                        }
                    }
                    // 未消耗的余量从本次增量中扣除并清零
                    if (!(abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0f
                    }
                }
                -delta
            }
            8 -> {
                a as adapters.DisposableEffectScopeAdapter
                c.b_2(recv as s.p_2, 2)
            }
            9 -> {
                a as adapters.DisposableEffectScopeAdapter
                c.b_2(recv as s.v_2, 4)
            }
            10 -> {
                val node = a as androidx.compose.ui.node.TraversableNode
                val handle = (node as s.N_2).v
                @Suppress("UNCHECKED_CAST")
                val ref = recv as Ref.ObjectRef<Any?>
                @Suppress("UNCHECKED_CAST")
                var list = ref.element as MutableList<Any?>?
                if (list != null) {
                    list.add(handle)
                } else {
                    list = mutableListOf(handle)
                }
                ref.element = list
                // Children of a matched node are skipped, so only the outermost matching nodes are
                // collected.
                androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            11 -> {
                // Only failed completion cancels the signal. A null Throwable leaves it alone.
                if (a as Throwable? != null) {
                    (recv as CancellationSignal).cancel()
                }
                Unit
            }
            12 -> {
                val receiver = a as t0.i_2
                (recv as t0.f_2).a
                t0.q_2.c(receiver)
                Unit
            }
            13 -> {
                (a as t0.i_2).d(t0.o_2.b, kotlin.collections.listOf(recv as String))
                Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val list = a as MutableList<Any?>
                @Suppress("UNCHECKED_CAST")
                val f = (recv as () -> Any?)() as Float?
                if (f != null) {
                    list.add(f)
                    true
                } else {
                    false
                }
            }
            else -> {
                val old = a as z0.o_2
                // The copy keeps the last four fields and clears only the first.
                val copy = z0.o_2(null, old.b, old.c, old.d, old.e)
                (recv as z0.e_2).a(copy).i
            }
        }
    }
}
