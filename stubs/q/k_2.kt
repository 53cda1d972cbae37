// Adapter: Box's measure policy under a machine name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment

object k_2 {
    @JvmStatic
    fun e(alignment: Any, propagateMinConstraints: Boolean): k0.A_2 =
        k0.A_2.of(maybeCachedBoxMeasurePolicy(alignment as Alignment, propagateMinConstraints))
}
