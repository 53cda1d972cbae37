// Adapters: machine names of Compose semantics: ProgressBarRangeInfo, the property receiver, the
// properties and a key's setValue.
package t0

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** ProgressBarRangeInfo(current, range). */
class e_2(current: Float, range: S2.d_2) {
    @JvmField
    val info = ProgressBarRangeInfo(current, range)
}

/** SemanticsPropertyReceiver; [of] holds a real one. */
interface i_2 : SemanticsPropertyReceiver {
    companion object {
        @JvmStatic
        fun of(receiver: SemanticsPropertyReceiver): i_2 =
            receiver as? i_2 ?: object : i_2, SemanticsPropertyReceiver by receiver {}
    }
}

/** SemanticsProperties: [d] is ProgressBarRangeInfo. */
object o_2 {
    @JvmField
    val d = r_2(SemanticsProperties.ProgressBarRangeInfo)
}

/** SemanticsPropertiesKt: [a] is its delegated properties. */
object q_2 {
    @JvmField
    val a: Array<T2.d_2?> = arrayOfNulls(2)
}

/** A property key; [a] is setValue. */
class r_2(@JvmField val key: SemanticsPropertyKey<ProgressBarRangeInfo>) {
    fun a(receiver: i_2, value: Any) = receiver.set(key, (value as e_2).info)
}
