// Adapter: the machine name of Compose's Canvas, held.
package V

import androidx.compose.ui.graphics.Canvas

class p_2(@JvmField val canvas: Canvas)
