// Adapter: the machine name of Compose text's TypefaceDirtyTrackerLinkedList (a package-private
// class), held and made by name.
package B0

import androidx.compose.runtime.State
import util.Hidden

class a_2(@JvmField val list: Any) {
    /** TypefaceDirtyTrackerLinkedList(resolveResult, next). */
    constructor(resolveResult: Any?, next: a_2?) : this(
        Class.forName(CLASS).getDeclaredConstructor(State::class.java, Class.forName(CLASS))
            .apply { isAccessible = true }.newInstance(resolveResult, next?.list)
    )

    /** The typeface resolved when the entry was made. */
    val d: Any?
        get() = Hidden.get(list, "initial")

    private companion object {
        const val CLASS = "androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList"
    }
}
