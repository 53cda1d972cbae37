// Adapter: Compose text's TypefaceDirtyTrackerLinkedList (a package-private class), held and made
// by name.
package adapters

import androidx.compose.runtime.State
import util.Hidden

class TypefaceDirtyTrackerLinkedListAdapter(@JvmField val list: Any) {
    /** TypefaceDirtyTrackerLinkedList(resolveResult, next). */
    constructor(resolveResult: Any?, next: TypefaceDirtyTrackerLinkedListAdapter?) : this(
        Class.forName(CLASS).getDeclaredConstructor(State::class.java, Class.forName(CLASS))
            .apply { isAccessible = true }.newInstance(resolveResult, next?.list)
    )

    /** The typeface resolved when the entry was made. */
    val initial: Any?
        get() = Hidden.get(list, "initial")

    private companion object {
        const val CLASS = "androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList"
    }
}
