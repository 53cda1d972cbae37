// Adapter: the machine name of Compose's FontWeight (a final class, so held).
package z0

import androidx.compose.ui.text.font.FontWeight

class j_2(@JvmField val fontWeight: FontWeight) {
    companion object {
        /** The body weight. */
        @JvmField
        val k = j_2(FontWeight.Normal)

        /** The title weight. */
        @JvmField
        val l = j_2(FontWeight.Bold)
    }
}
