// Adapter: Compose foundation's ScrollableNode, held. Its contentInViewNode and that node's
// focusedChild are private in the library, so they are reached by name.
package adapters

import androidx.compose.ui.layout.LayoutCoordinates
import util.Hidden

class ScrollableNodeAdapter(@JvmField val node: Any) {
    val contentInViewNode: ContentInViewNodeAdapter
        get() = ContentInViewNodeAdapter(Hidden.get(node, "contentInViewNode")!!)

    /** ContentInViewNode, held. */
    class ContentInViewNodeAdapter(@JvmField val node: Any) {
        var focusedChild: LayoutCoordinates?
            get() = Hidden.get(node, "focusedChild") as LayoutCoordinates?
            set(value) = Hidden.set(node, "focusedChild", value)
    }
}
