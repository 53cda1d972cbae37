// Adapter: the machine name of Compose's RotaryScrollEvent, held; [a] is its vertical scroll in pixels.
package i0

import androidx.compose.ui.input.rotary.RotaryScrollEvent

class b_2(@JvmField val event: RotaryScrollEvent) {
    @JvmField
    val a = event.verticalScrollPixels
}
