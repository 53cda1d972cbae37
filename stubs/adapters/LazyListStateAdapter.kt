// Adapter: Compose foundation's LazyListState as its scroll lambda reads it, held. Its
// scrollToBeConsumed setter, layoutInfoState, placementScopeInvalidator and notifyPrefetchOnScroll
// are private in the library, so they are reached by name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package adapters

import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Remeasurement
import util.Hidden

class LazyListStateAdapter(@JvmField val state: LazyListState) {
    fun canScrollForward(): Boolean = state.canScrollForward

    fun canScrollBackward(): Boolean = state.canScrollBackward

    var scrollToBeConsumed: Float
        get() = state.scrollToBeConsumed
        set(value) = Hidden.set(state, "scrollToBeConsumed", value)

    /** The layout info state; its value is the last measure result. */
    val layoutInfoState: State<Any?>
        get() = object : State<Any?> {
            @Suppress("UNCHECKED_CAST")
            override val value: Any?
                get() = LazyListMeasureResultAdapter((Hidden.get(state, "layoutInfoState") as State<LazyListMeasureResult>).value)
        }

    /** The measure result after the lookahead pass. */
    val postLookaheadLayoutInfo: LazyListMeasureResultAdapter?
        get() = state.postLookaheadLayoutInfo?.let { LazyListMeasureResultAdapter(it) }

    val hasLookaheadPassOccurred: Boolean
        get() = state.hasLookaheadPassOccurred

    @Suppress("UNCHECKED_CAST")
    val placementScopeInvalidator: MutableState<Unit>
        get() = Hidden.get(state, "placementScopeInvalidator") as MutableState<Unit>

    val remeasurement: RemeasurementAdapter?
        get() = state.remeasurement?.let { RemeasurementAdapter(it) }

    fun applyMeasureResult(result: LazyListMeasureResultAdapter, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) =
        state.applyMeasureResult(result.result, isLookingAhead, visibleItemsStayedTheSame)

    fun notifyPrefetchOnScroll(delta: Float, layoutInfo: Any) =
        Hidden.call(state, "notifyPrefetchOnScroll", delta, (layoutInfo as? LazyListMeasureResultAdapter)?.result ?: layoutInfo)

    fun layoutInfo(): Any = state.layoutInfo

    /** Remeasurement, held. */
    class RemeasurementAdapter(@JvmField val remeasurement: Remeasurement) {
        fun forceRemeasure() = remeasurement.forceRemeasure()
    }
}

/** Compose foundation's LazyListMeasureResult, held. */
class LazyListMeasureResultAdapter(@JvmField val result: LazyListMeasureResult) {
    fun tryToApplyScrollWithoutRemeasure(delta: Int, updateAnimations: Boolean): Boolean =
        result.tryToApplyScrollWithoutRemeasure(delta, updateAnimations)
}
