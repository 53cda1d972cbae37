// Adapters: machine names of Compose UI semantics: ProgressBarRangeInfo, the property receiver,
// the properties and their setters.
package t0

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** ProgressBarRangeInfo(current, range). */
class e_2(current: Float, range: ClosedFloatingPointRange<Float>) {
    @JvmField
    val info = ProgressBarRangeInfo(current, range)
}

/** SemanticsPropertyReceiver; [d] sets a property; [of] holds a real one. */
interface i_2 : SemanticsPropertyReceiver {
    @Suppress("UNCHECKED_CAST")
    fun d(key: Any?, value: Any?) = set(key as SemanticsPropertyKey<Any?>, value)

    companion object {
        @JvmStatic
        fun of(receiver: SemanticsPropertyReceiver): i_2 =
            receiver as? i_2 ?: object : i_2, SemanticsPropertyReceiver by receiver {}
    }
}

/** SemanticsProperties: [b] is ContentDescription, [d] ProgressBarRangeInfo. */
object o_2 {
    @JvmField
    val b: Any = SemanticsProperties.ContentDescription

    @JvmField
    val d = r_2(SemanticsProperties.ProgressBarRangeInfo)
}

/** SemanticsPropertiesKt: [a] is its delegated properties, [c] heading(). */
object q_2 {
    @JvmField
    val a: Array<adapters.KPropertyAdapter?> = arrayOfNulls(2)

    @JvmStatic
    fun c(receiver: i_2) = receiver.heading()
}

/** A property key; [a] is setValue. */
class r_2(@JvmField val key: SemanticsPropertyKey<ProgressBarRangeInfo>) {
    fun a(receiver: i_2, value: Any) = receiver.set(key, (value as e_2).info)
}

/** A value captured by a semantics {} block; [a] is read. */
class f_2(@JvmField val a: Any?)
