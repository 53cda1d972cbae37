// Adapter: Compose foundation's modifier functions whose Color or Dp parameters give them names that
// Java cannot call: background, offset (with a block that gets an adapters.DensityAdapter and returns an adapters.IntOffsetAdapter),
// padding and height.
package adapters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

object FoundationModifiers {
    /** Modifier.background(color, shape). */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Any?): Modifier =
        modifier.background(Color(color.toULong()), shape as Shape)

    /** Modifier.offset { }. */
    @JvmStatic
    fun offset(modifier: Modifier, block: Function1<Any?, Any?>): Modifier =
        modifier.offset { IntOffset((block.invoke(adapters.DensityAdapter.of(this)) as adapters.IntOffsetAdapter).packedValue) }

    /** Modifier.padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** Modifier.height(height). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
