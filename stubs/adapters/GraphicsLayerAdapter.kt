// Adapter: Compose's GraphicsLayer (a class), held.
package adapters

import androidx.compose.ui.graphics.layer.GraphicsLayer

class GraphicsLayerAdapter(@JvmField val layer: GraphicsLayer)
