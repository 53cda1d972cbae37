@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda

/**
 * The focus search callback of [FocusKeyHandler]: the found node takes focus in the direction, and
 * a node that gives no answer counts as moved. kind 1 is the search from the focused rect, 0 the
 * one that follows a cleared focus; both do the same.
 */
class FocusMoveCallback(val direction: adapters.FocusDirectionAdapter, val kind: Int) : Lambda<Boolean>(1), (Any?) -> Boolean {
    override fun invoke(node: Any?): Boolean =
        (node as FocusTargetNode).requestFocus(FocusDirection(direction.value)) ?: true
}

/** The rect focus moves from: the focused node's, or the focused child view's (AndroidComposeView's onFetchFocusRect). */
internal fun AndroidComposeView.fetchFocusRect(): Rect? =
    AndroidComposeView::class.java.getDeclaredMethod("onFetchFocusRect").apply { isAccessible = true }.invoke(this) as Rect?
