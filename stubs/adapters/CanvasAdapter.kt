// Adapter: Compose's Canvas, held.
package adapters

import androidx.compose.ui.graphics.Canvas

class CanvasAdapter(@JvmField val canvas: Canvas)
