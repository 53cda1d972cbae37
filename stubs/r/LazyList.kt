// Adapters: machine names of Compose foundation's LazyListState (as its scroll lambda reads it) and
// LazyListMeasureResult, held. Private members of LazyListState are reached by name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package r

import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Remeasurement
import util.Hidden

/** LazyListMeasureResult; [a] tries to apply a scroll without a remeasure. */
class o_2(@JvmField val result: LazyListMeasureResult) {
    fun a(delta: Int, updateAnimations: Boolean): Boolean = result.tryToApplyScrollWithoutRemeasure(delta, updateAnimations)
}

/** LazyListState, seen from its scroll lambda. */
class w_2(@JvmField val state: LazyListState) {
    /** canScrollForward. */
    fun d(): Boolean = state.canScrollForward

    /** canScrollBackward. */
    fun a(): Boolean = state.canScrollBackward

    /** The scroll still to be consumed. */
    var g: Float
        get() = state.scrollToBeConsumed
        set(value) = Hidden.set(state, "scrollToBeConsumed", value)

    /** The layout info state; its value is the last measure result. */
    val e: State<Any?>
        get() = object : State<Any?> {
            @Suppress("UNCHECKED_CAST")
            override val value: Any?
                get() = o_2((Hidden.get(state, "layoutInfoState") as State<LazyListMeasureResult>).value)
        }

    /** The measure result after the lookahead pass. */
    val c: o_2?
        get() = state.postLookaheadLayoutInfo?.let { o_2(it) }

    /** hasLookaheadPassOccurred. */
    val b: Boolean
        get() = state.hasLookaheadPassOccurred

    /** The placement scope invalidator. */
    @Suppress("UNCHECKED_CAST")
    val u: MutableState<Unit>
        get() = Hidden.get(state, "placementScopeInvalidator") as MutableState<Unit>

    /** The remeasurement. */
    val j: Remeasure?
        get() = state.remeasurement?.let { Remeasure(it) }

    /** applyMeasureResult. */
    fun f(result: o_2, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) =
        state.applyMeasureResult(result.result, isLookingAhead, visibleItemsStayedTheSame)

    /** notifyPrefetchOnScroll. */
    fun h(delta: Float, layoutInfo: Any) =
        Hidden.call(state, "notifyPrefetchOnScroll", delta, (layoutInfo as? o_2)?.result ?: layoutInfo)

    /** layoutInfo. */
    fun g(): Any = state.layoutInfo

    /** Remeasurement; [j] forces a remeasure. */
    class Remeasure(@JvmField val remeasurement: Remeasurement) {
        fun j() = remeasurement.forceRemeasure()
    }
}
