// Adapters for Compose UI semantics: ProgressBarRangeInfo, the property receiver, the properties
// and their setters.
package adapters

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** ProgressBarRangeInfo(current, range). */
class ProgressBarRangeInfoAdapter(current: Float, range: ClosedFloatingPointRange<Float>) {
    @JvmField
    val info = ProgressBarRangeInfo(current, range)
}

/** SemanticsPropertyReceiver; [set] sets a property; [of] holds a real one. */
interface SemanticsPropertyReceiverAdapter : SemanticsPropertyReceiver {
    @Suppress("UNCHECKED_CAST")
    fun set(key: Any?, value: Any?) = set<Any?>(key as SemanticsPropertyKey<Any?>, value)

    companion object {
        @JvmStatic
        fun of(receiver: SemanticsPropertyReceiver): SemanticsPropertyReceiverAdapter =
            receiver as? SemanticsPropertyReceiverAdapter ?: object : SemanticsPropertyReceiverAdapter, SemanticsPropertyReceiver by receiver {}
    }
}

/** SemanticsProperties: ContentDescription and ProgressBarRangeInfo. */
object SemanticsPropertiesAdapter {
    @JvmField
    val ContentDescription: Any = SemanticsProperties.ContentDescription

    @JvmField
    val ProgressBarRangeInfo = SemanticsPropertyKeyAdapter(SemanticsProperties.ProgressBarRangeInfo)
}

/** The semantics functions: [delegatedProperties] is their delegated properties, [heading] heading(). */
object SemanticsFunctions {
    @JvmField
    val delegatedProperties: Array<KPropertyAdapter?> = arrayOfNulls(2)

    @JvmStatic
    fun heading(receiver: SemanticsPropertyReceiverAdapter) = receiver.heading()
}

/** A property key; [setValue] sets it on a receiver. */
class SemanticsPropertyKeyAdapter(@JvmField val key: SemanticsPropertyKey<ProgressBarRangeInfo>) {
    fun setValue(receiver: SemanticsPropertyReceiverAdapter, value: Any) = receiver.set(key, (value as ProgressBarRangeInfoAdapter).info)
}

/** A value captured by a semantics {} block; [value] is read. */
class SemanticsCapture(@JvmField val value: Any?)
