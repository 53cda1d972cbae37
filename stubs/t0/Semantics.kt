// Adapters: machine names of Compose UI semantics (the receiver of semantics {}, its properties).
// Only the members that app.ui.compose.MultiLambda calls.
package t0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** SemanticsPropertyReceiver; [d] sets a property. */
interface i_2 : SemanticsPropertyReceiver {
    @Suppress("UNCHECKED_CAST")
    fun d(key: Any?, value: Any?) = set(key as SemanticsPropertyKey<Any?>, value)

    companion object {
        @JvmStatic
        fun of(receiver: SemanticsPropertyReceiver): i_2 =
            receiver as? i_2 ?: object : i_2, SemanticsPropertyReceiver by receiver {}
    }
}

/** SemanticsProperties: [b] is ContentDescription. */
object o_2 {
    @JvmField
    val b: Any = SemanticsProperties.ContentDescription
}

/** The semantics property setters. */
object q_2 {
    /** heading(). */
    @JvmStatic
    fun c(receiver: i_2) = receiver.heading()
}

/** A value captured by a semantics {} block; [a] is read. */
class f_2(@JvmField val a: Any?)
