// Adapters: machine names of Compose foundation's ScrollableNode and ScrollingLogic, held. The
// members the compiled code reads are private in the real classes, so they are reached by name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package o

import androidx.compose.foundation.gestures.ScrollingLogic
import util.Hidden

/** ScrollableNode: [M] is its ContentInViewNode. */
class L0_2(@JvmField val node: Any) {
    val M: ContentInView
        get() = ContentInView(Hidden.get(node, "contentInViewNode")!!)

    /** ContentInViewNode: [A] is its focused child. */
    class ContentInView(@JvmField val node: Any) {
        var A: k0.n?
            get() = Hidden.get(node, "focusedChild") as k0.n?
            set(value) = Hidden.set(node, "focusedChild", value)
    }
}

/** ScrollingLogic: [h] is its outer state scope, [g] the latest scroll source. */
class T0_2(@JvmField val logic: ScrollingLogic) {
    val h: Any?
        get() = Hidden.get(logic, "outerStateScope")

    val g: Int
        get() = Hidden.get(logic, "latestScrollSource") as Int

    companion object {
        /** performScroll(scope, delta, source). */
        @JvmStatic
        fun a(state: T0_2, scope: Any?, offset: Long, source: Int): Long =
            Hidden.call(state.logic, "performScroll-3eAAhYA", scope, offset, source) as Long
    }
}
