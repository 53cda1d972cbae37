// Adapter: Compose's FontWeight (a final class, so held).
package adapters

import androidx.compose.ui.text.font.FontWeight

class FontWeightAdapter(@JvmField val fontWeight: FontWeight) {
    companion object {
        /** The body weight. */
        @JvmField
        val Normal = FontWeightAdapter(FontWeight.Normal)

        /** The title weight. */
        @JvmField
        val Bold = FontWeightAdapter(FontWeight.Bold)
    }
}
