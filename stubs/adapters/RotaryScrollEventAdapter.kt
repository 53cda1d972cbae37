// Adapter: Compose's RotaryScrollEvent, held; [verticalScrollPixels] is its vertical scroll in pixels.
package adapters

import androidx.compose.ui.input.rotary.RotaryScrollEvent

class RotaryScrollEventAdapter(@JvmField val event: RotaryScrollEvent) {
    @JvmField
    val verticalScrollPixels = event.verticalScrollPixels
}
