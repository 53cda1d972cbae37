/*
 * Packs many single-argument callbacks into one class, where each tag branch works on the captured
 * object. They cover drawing, scroll and lazy-list deltas, disposable effects, node traversal,
 * cancellation, semantics and typeface resolution. A caller builds MultiLambda(captured, tag)
 * once, and the list, draw or semantics code invokes it with its own input. Each branch casts both
 * values, so captured must match what the tag expects. FileShareHandler uses tag 6 with a null
 * capture as a content type.
 */
package app.ui.compose

import adapters.StateAdapter
import android.os.CancellationSignal
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** 多个单参数 lambda 合并为一个类，按 tag 选择执行的分支，captured 为该分支捕获的对象。 */
class MultiLambda(val captured: Any?, val tag: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> {
                // Only the caller that flips startedFlag from false to true sends; later calls
                // send nothing while the flag stays true, and trySend never suspends.
                if (GlobalChangeSignal.startedFlag.compareAndSet(false, true)) {
                    @Suppress("UNCHECKED_CAST")
                    (captured as kotlinx.coroutines.channels.Channel<Any?>).trySend(Unit)
                }
                Unit
            }
            1 -> {
                val scope = input as adapters.DrawScopeAdapter
                val canvas = scope.getDrawContext().getCanvas()
                (captured as DrawLayer).drawBlock?.invoke(canvas, scope.getDrawContext().graphicsLayer as adapters.GraphicsLayerAdapter)
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (captured as Function2<Any?, Any?, Any?>).invoke(input as adapters.CanvasAdapter, null)
                Unit
            }
            3 -> {
                val floatValue = (input as Number).toFloat()
                @Suppress("UNCHECKED_CAST")
                ((captured as StateAdapter<*>).value as (Float) -> Any?)(floatValue)
                Unit
            }
            4 -> {
                (captured as adapters.ScrollableNodeAdapter).contentInViewNode.focusedChild = input as adapters.LayoutCoordinates?
                Unit
            }
            5 -> {
                val offset = (input as adapters.OffsetAdapter).packedValue
                val state = captured as adapters.ScrollingLogicAdapter
                // The scroll uses the state's latest scroll source, and the result comes back
                // wrapped as a packed offset.
                adapters.OffsetAdapter(adapters.ScrollingLogicAdapter.performScroll(state, state.outerStateScope, offset, state.latestScrollSource))
            }
            6 -> {
                (input as Number).toInt()
                captured
            }
            7 -> {
                // The delta is negated on entry and again on return, so the caller gets back, with
                // its own sign, the part of its input that was taken.
                var delta = -(input as Number).toFloat()
                val state = captured as adapters.LazyListStateAdapter
                // Blocked directions return 0: a negative delta when canScrollForward() is false, or a positive
                // one when canScrollBackward() is false.
                if ((delta < 0f && !state.canScrollForward()) || (delta > 0f && !state.canScrollBackward())) {
                    delta = 0f
                } else {
                    // Pending scroll must be within half a pixel on entry; a larger leftover
                    // throws IllegalStateException.
                    check(abs(state.scrollToBeConsumed) <= 0.5f) { "entered drag with non-zero pending scroll: ${state.scrollToBeConsumed}" }
                    state.scrollToBeConsumed += delta
                    // Scroll is applied only once the pending value exceeds half a pixel, and then
                    // in whole pixels from Math.round. For example, pending 0.2 plus a delta of
                    // -10 gives -9.8, which rounds to -10 pixels.
                    if (abs(state.scrollToBeConsumed) > 0.5f) {
                        val measureResult = state.layoutInfoState.value as adapters.LazyListMeasureResultAdapter
                        val consumedDelta = state.scrollToBeConsumed
                        val pixels = Math.round(consumedDelta)
                        val nested = state.postLookaheadLayoutInfo
                        val simulatedAvailable = measureResult.tryToApplyScrollWithoutRemeasure(pixels, !state.hasLookaheadPassOccurred)
                        // The nested handler is asked only after measureResult accepts the simulated move.
                        val canConsumeDelta =
                            if (simulatedAvailable && nested != null) nested.tryToApplyScrollWithoutRemeasure(pixels, true) else simulatedAvailable
                        // When the move fits without remeasuring, the result is applied directly
                        // and placement is invalidated. Otherwise a full remeasure runs, and
                        // prefetch is told using the fresh layoutInfo.
                        if (canConsumeDelta) {
                            state.applyMeasureResult(measureResult, state.hasLookaheadPassOccurred, true)
                            state.placementScopeInvalidator.value = Unit
                            // This passes the amount consumed, which is the pending value before applyMeasureResult
                            // minus what is still pending after it.
                            state.notifyPrefetchOnScroll(consumedDelta - state.scrollToBeConsumed, measureResult)
                        } else {
                            state.remeasurement?.forceRemeasure()
                            state.notifyPrefetchOnScroll(consumedDelta - state.scrollToBeConsumed, state.layoutInfo())
                        }
                    }
                    // 未消耗的余量从本次增量中扣除并清零
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        delta -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0f
                    }
                }
                -delta
            }
            8 -> {
                input as adapters.DisposableEffectScopeAdapter
                // Tags 8 and 9 wrap captured in an effect result with different tags; the scope is
                // only type-checked.
                adapters.DisposableEffectResultAdapter(captured as adapters.FirstReleasable, 2)
            }
            9 -> {
                input as adapters.DisposableEffectScopeAdapter
                adapters.DisposableEffectResultAdapter(captured as adapters.SecondReleasable, 4)
            }
            10 -> {
                val node = input as androidx.compose.ui.node.TraversableNode
                val handle = (node as adapters.HandleTraversableNode).handle
                @Suppress("UNCHECKED_CAST")
                val ref = captured as Ref.ObjectRef<Any?>
                @Suppress("UNCHECKED_CAST")
                var list = ref.element as MutableList<Any?>?
                if (list != null) {
                    // The list is created on the first match and extended on later ones, and it is
                    // then stored back in the ref.
                    list.add(handle)
                } else {
                    list = mutableListOf(handle)
                }
                ref.element = list
                // Nodes below a match are not visited, while traversal goes on with the rest of
                // the tree.
                androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            11 -> {
                // A null cause leaves the signal alone, and any non-null throwable cancels it.
                if (input as Throwable? != null) {
                    (captured as CancellationSignal).cancel()
                }
                Unit
            }
            12 -> {
                val receiver = input as adapters.SemanticsPropertyReceiverAdapter
                (captured as adapters.SemanticsCapture).value
                // The captured value is read first, and then the node is marked as a heading.
                adapters.SemanticsFunctions.heading(receiver)
                Unit
            }
            13 -> {
                (input as adapters.SemanticsPropertyReceiverAdapter).set(adapters.SemanticsPropertiesAdapter.ContentDescription, kotlin.collections.listOf(captured as String))
                Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val list = input as MutableList<Any?>
                @Suppress("UNCHECKED_CAST")
                val value = (captured as () -> Any?)() as Float?
                if (value != null) {
                    list.add(value)
                    true
                } else {
                    false
                }
            }
            else -> {
                val old = input as adapters.TypefaceRequestAdapter
                // The copy keeps the weight, style, synthesis and cache key, but sets the first
                // field to null; the resolver's result value is returned.
                val copy = adapters.TypefaceRequestAdapter(null, old.fontWeight, old.fontStyle, old.fontSynthesis, old.resourceLoaderCacheKey)
                (captured as adapters.FontFamilyResolverAdapter).resolve(copy).value
            }
        }
    }
}
