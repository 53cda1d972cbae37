// Adapter: Compose foundation-layout's BoxWithConstraintsScope, held; [constraints] is its
// Constraints packed in a Long, as Java cannot call the real getter.
package adapters

import androidx.compose.foundation.layout.BoxWithConstraintsScope

class BoxWithConstraintsScopeAdapter(@JvmField val scope: BoxWithConstraintsScope) {
    @JvmField
    val constraints: Long = scope.constraints.value
}
