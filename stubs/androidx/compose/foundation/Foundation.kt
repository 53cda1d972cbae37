// Adapters: machine names of Compose foundation's background and combinedClickable.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/** BackgroundKt: [a] is background(color, shape). */
object a_2 {
    @JvmStatic
    fun a(modifier: O.l_2, color: Long, shape: Any?): O.l_2 =
        O.l_2.of(modifier.background(Color(color.toULong()), shape as Shape))
}

/** The composed factory of combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalFoundationApi::class)
class c_2(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Any?,
    private val onLongClickLabel: String?,
    private val onLongClick: Function0<*>?,
    private val onDoubleClick: Function0<*>?,
    private val onClick: Function0<*>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        (first as Modifier).combinedClickable(
            enabled, onClickLabel, role as Role?, onLongClickLabel,
            onLongClick as (() -> Unit)?, onDoubleClick as (() -> Unit)?, onClick as () -> Unit
        )
}
