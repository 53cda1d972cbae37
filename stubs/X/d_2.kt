// Adapter: the machine name of Compose's DrawScope, held.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package X

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

class d_2(@JvmField val scope: DrawScope) {
    /** The draw size. */
    fun a(): Long = scope.size.packedValue

    /** The draw context. */
    fun A() = Context(scope.drawContext)

    /** DrawContext: [d] is its canvas, [c] its graphics layer. */
    class Context(@JvmField val context: DrawContext) {
        fun d() = V.p_2(context.canvas)

        val c: Y.b_2?
            get() = context.graphicsLayer?.let { Y.b_2(it) }
    }

    companion object {
        /** drawRect(color, size) at the origin. */
        @JvmStatic
        fun r(scope: d_2, color: Long, size: Long, mask: Int) =
            scope.scope.drawRect(Color(color.toULong()), size = Size(size))
    }
}
