// Adapter: the machine name of Compose's MeasurePolicy; a real policy is held by [of].
package k0

import androidx.compose.ui.layout.MeasurePolicy

interface A_2 : MeasurePolicy {
    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): A_2 = policy as? A_2 ?: object : A_2, MeasurePolicy by policy {}
    }
}
