// Adapter: Compose's DrawScope, held (its size is a packed long, so its members have names Java
// cannot call).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapters

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawScopeAdapter(@JvmField val scope: DrawScope) {
    /** The draw size. */
    fun getSize(): Long = scope.size.packedValue

    /** The draw context. */
    fun getDrawContext() = DrawContextAdapter(scope.drawContext)

    /** DrawContext: [getCanvas] is its canvas, [graphicsLayer] its graphics layer. */
    class DrawContextAdapter(@JvmField val context: DrawContext) {
        fun getCanvas() = CanvasAdapter(context.canvas)

        val graphicsLayer: GraphicsLayerAdapter?
            get() = context.graphicsLayer?.let { GraphicsLayerAdapter(it) }
    }

    companion object {
        /** drawRect(color, size) at the origin. */
        @JvmStatic
        fun drawRect(scope: DrawScopeAdapter, color: Long, size: Long, mask: Int) =
            scope.scope.drawRect(Color(color.toULong()), size = Size(size))
    }
}
