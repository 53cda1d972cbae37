// Adapter: Compose foundation-layout's Arrangement: [Start] and [Top].
package adapters

import androidx.compose.foundation.layout.Arrangement

object ArrangementAdapter {
    @JvmField
    val Start: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val Top: Arrangement.Vertical = Arrangement.Top
}
