// Adapter: Compose foundation's LazyListIntervalContent (the LazyListScope of a LazyColumn's
// content) and LazyListInterval, internal to the library, held.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package adapters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.Composable

/** LazyListIntervalContent: [intervals] is its interval list. */
class LazyListIntervalContentAdapter(content: Any) {
    @JvmField
    val intervals = Intervals(content)

    class Intervals(private val content: Any) {
        fun addInterval(size: Int, interval: LazyListIntervalAdapter) =
            (content as LazyListIntervalContent).intervals.addInterval(size, interval.interval as LazyListInterval)
    }
}

/** LazyListInterval(key, type, item). */
class LazyListIntervalAdapter(key: Any?, type: Any?, item: Any?) {
    val interval: Any = LazyListInterval(
        key as ((Int) -> Any)?,
        (type as ((Int) -> Any?)?) ?: { null },
        unchecked<@Composable LazyItemScope.(Int) -> Unit>(item)
    )
}

/** A cast that does not check a function's arity (a composable lambda is several functions at once). */
private fun <T> unchecked(value: Any?): T = value as T
