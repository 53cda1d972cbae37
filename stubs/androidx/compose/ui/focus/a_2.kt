// Adapter: the machine name of Compose's FocusOwner, held: [c] is focusSearch, [a] clearFocus.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.ui.focus

class a_2(@JvmField val owner: FocusOwner) {
    @Suppress("UNCHECKED_CAST")
    fun c(direction: Int, focusedRect: Any?, onFound: (Nothing) -> Any?): Boolean? =
        owner.focusSearch(FocusDirection(direction), focusedRect as androidx.compose.ui.geometry.Rect?,
            onFound as (FocusTargetNode) -> Boolean)

    /** clearFocus(force, refreshFocusEvents = true, clearOwnerFocus, direction). */
    fun a(direction: Int, force: Boolean, clearOwnerFocus: Boolean): Boolean =
        owner.clearFocus(force, true, clearOwnerFocus, FocusDirection(direction))
}
