// Adapter: Compose UI's FocusOwner, internal to the library, held: [focusSearch] and [clearFocus]
// take the focus direction as the Int inside FocusDirection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package adapters

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusTargetNode

class FocusOwnerAdapter(@JvmField val owner: FocusOwner) {
    @Suppress("UNCHECKED_CAST")
    fun focusSearch(direction: Int, focusedRect: Any?, onFound: (Nothing) -> Any?): Boolean? =
        owner.focusSearch(FocusDirection(direction), focusedRect as androidx.compose.ui.geometry.Rect?,
            onFound as (FocusTargetNode) -> Boolean)

    /** clearFocus(force, refreshFocusEvents = true, clearOwnerFocus, direction). */
    fun clearFocus(direction: Int, force: Boolean, clearOwnerFocus: Boolean): Boolean =
        owner.clearFocus(force, true, clearOwnerFocus, FocusDirection(direction))
}
