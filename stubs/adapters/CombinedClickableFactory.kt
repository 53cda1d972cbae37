// Adapter: the composed factory of Compose foundation's combinedClickable(enabled, onClickLabel,
// role, onLongClickLabel, onLongClick, onDoubleClick, onClick), whose Role parameter gives the real
// function a name that Java cannot call. Handed to Modifier.composed.
package adapters

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalFoundationApi::class)
class CombinedClickableFactory(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Any?,
    private val onLongClickLabel: String?,
    private val onLongClick: Function0<*>?,
    private val onDoubleClick: Function0<*>?,
    private val onClick: Function0<*>
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(first: Modifier, second: Composer, third: Int): Modifier =
        first.combinedClickable(
            enabled, onClickLabel, role as Role?, onLongClickLabel,
            onLongClick as (() -> Unit)?, onDoubleClick as (() -> Unit)?, onClick as () -> Unit
        )
}
