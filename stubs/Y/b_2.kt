// Adapter: the machine name of Compose's GraphicsLayer (a class), held.
package Y

import androidx.compose.ui.graphics.layer.GraphicsLayer

class b_2(@JvmField val layer: GraphicsLayer)
