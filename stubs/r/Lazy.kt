// Adapters: machine names of Compose foundation's lazy list content (internal classes, held).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package r

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.Composable

/** LazyListIntervalContent (the LazyListScope of a LazyColumn's content): [a] is its interval list. */
class g_2(content: Any) {
    @JvmField
    val a = Intervals(content)

    class Intervals(private val content: Any) {
        /** Adds [size] items of [interval]. */
        fun a(size: Int, interval: f_2) =
            (content as LazyListIntervalContent).intervals.addInterval(size, interval.interval as LazyListInterval)
    }
}

/** LazyListInterval(key, type, item). */
class f_2(key: Any?, type: Any?, item: Any?) {
    val interval: Any = LazyListInterval(
        key as ((Int) -> Any)?,
        (type as ((Int) -> Any?)?) ?: { null },
        unchecked<@Composable LazyItemScope.(Int) -> Unit>(item)
    )
}

/** A cast that does not check a function's arity (a composable lambda is several functions at once). */
private fun <T> unchecked(value: Any?): T = value as T
