// Adapter: Compose foundation's ScrollingLogic, held. Its outerStateScope, latestScrollSource and
// performScroll are private in the library, so they are reached by name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package adapters

import androidx.compose.foundation.gestures.ScrollingLogic
import util.Hidden

class ScrollingLogicAdapter(@JvmField val logic: ScrollingLogic) {
    val outerStateScope: Any?
        get() = Hidden.get(logic, "outerStateScope")

    val latestScrollSource: Int
        get() = Hidden.get(logic, "latestScrollSource") as Int

    companion object {
        /** performScroll(scope, delta, source). */
        @JvmStatic
        fun performScroll(state: ScrollingLogicAdapter, scope: Any?, offset: Long, source: Int): Long =
            Hidden.call(state.logic, "performScroll-3eAAhYA", scope, offset, source) as Long
    }
}
