/*
 * Turns key events into Compose focus moves for an AndroidComposeView under tag 0; any other tag
 * runs a supplied action on the thread of the view's handler. A key is first offered to the view's
 * focus owner. Only Tab moves that the owner declines fall back to Android's FocusFinder, so focus
 * can leave the Compose view for an ordinary view. After that, the code clears focus and searches
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui.compose

import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda

/** 按键触发的焦点移动（tag 0）与切换到视图所在线程执行（其余 tag）。 */
class FocusKeyHandler(val view: AndroidComposeView, val tag: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> {
                // Tab and Shift+Tab give directions 1 and 2, and the arrows give 3 to 6, with Page
                // Up and Page Down sharing the vertical ones. The confirm keys give 7 and the back
                // keys give 8; any other key returns false without a search.
                val keyEvent = (input as adapters.KeyEventAdapter).nativeKeyEvent
                val key = adapters.ComposeUiFunctions.getKey(keyEvent)
                val direction = when {
                    adapters.KeyAdapter.equals(key, adapters.KeyAdapter.Tab) -> adapters.FocusDirectionAdapter(if (keyEvent.isShiftPressed) 2 else 1)
                    adapters.KeyAdapter.equals(key, adapters.KeyAdapter.DirectionRight) -> adapters.FocusDirectionAdapter(4)
                    adapters.KeyAdapter.equals(key, adapters.KeyAdapter.DirectionLeft) -> adapters.FocusDirectionAdapter(3)
                    adapters.KeyAdapter.equals(key, adapters.KeyAdapter.DirectionUp) || adapters.KeyAdapter.equals(key, adapters.KeyAdapter.PageUp) -> adapters.FocusDirectionAdapter(5)
                    adapters.KeyAdapter.equals(key, adapters.KeyAdapter.DirectionDown) || adapters.KeyAdapter.equals(key, adapters.KeyAdapter.PageDown) -> adapters.FocusDirectionAdapter(6)
                    adapters.KeyAdapter.equals(key, adapters.KeyAdapter.DirectionCenter) || adapters.KeyAdapter.equals(key, adapters.KeyAdapter.Enter) || adapters.KeyAdapter.equals(key, adapters.KeyAdapter.NumPadEnter) -> adapters.FocusDirectionAdapter(7)
                    adapters.KeyAdapter.equals(key, adapters.KeyAdapter.Back) || adapters.KeyAdapter.equals(key, adapters.KeyAdapter.Escape) -> adapters.FocusDirectionAdapter(8)
                    else -> null
                }
                // Only events whose type equals 2 move focus, so a mapped key arriving with
                // another event type also returns false.
                if (direction != null && adapters.ComposeUiFunctions.keyEventTypeEquals(adapters.ComposeUiFunctions.getType(keyEvent), 2)) {
                    val nextFocusRect = view.fetchFocusRect()
                    val focusDirection = direction.value
                    // The search starts from the rect returned by fetchFocusRect and reports
                    // through FocusMoveCallback(direction, 1).
                    val handled = adapters.FocusOwnerAdapter(view.focusOwner)
                        .focusSearch(focusDirection, nextFocusRect, FocusMoveCallback(direction, 1))
                    // A null result from focusSearch counts as handled.
                    if (handled ?: true) {
                        true
                    } else if (adapters.FocusDirectionAdapter.equals(focusDirection, 1) || adapters.FocusDirectionAdapter.equals(focusDirection, 2)) {
                        // Both conversions throw IllegalStateException on a null result, before
                        // FocusFinder is called.
                        val searchDirection = (adapters.FocusInteropFunctions.toAndroidFocusDirection(focusDirection) ?: error("Invalid focus direction")).toInt()
                        val rect = (if (nextFocusRect != null) adapters.GraphicsFunctions.toAndroidRect(nextFocusRect) else null)
                            ?: error("Invalid rect")
                        // 跳过位于本视图内部的候选，直到找到外部视图或回到本视图
                        var nextView: View? = view
                        // Each pass searches onward from the last candidate, and a null result
                        // ends the loop at the check on the next pass.
                        search@ while (true) {
                            if (nextView == null) {
                                break
                            }
                            nextView = FocusFinder.getInstance()
                                .findNextFocus(view.rootView as ViewGroup, nextView, searchDirection)
                            if (nextView == null) {
                                continue
                            }
                            if (nextView == view) {
                                break
                            }
                            // A candidate that has this view among its ancestors restarts the
                            // outer loop from that candidate; the first candidate outside the view
                            // is kept.
                            var parent: ViewParent? = nextView.parent
                            while (parent != null) {
                                if (parent === view) {
                                    continue@search
                                }
                                parent = parent.parent
                            }
                            break
                        }
                        // Reaching the view itself counts as finding no outside view.
                        if (nextView == view) {
                            nextView = null
                        }
                        // The key counts as handled when the outside view accepts focus. Otherwise
                        // Compose focus is cleared and, only if clearing succeeds, searched again
                        // with no starting rect and FocusMoveCallback(direction, 0); a null answer
                        // from that search also counts as handled.
                        if (nextView != null && adapters.FocusInteropFunctions.requestInteropFocus(nextView, searchDirection, rect)) {
                            true
                        } else if (!adapters.FocusOwnerAdapter(view.focusOwner).clearFocus(focusDirection, false, false)) {
                            true
                        } else {
                            adapters.FocusOwnerAdapter(view.focusOwner)
                                .focusSearch(focusDirection, null, FocusMoveCallback(direction, 0)) ?: true
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = input as () -> Any?
                val handler = view.handler
                // The action runs at once when the caller is already on the handler's looper and
                // is posted otherwise. With no handler, it runs at once only on a thread without a
                // looper; on any other thread nothing runs.
                if (handler?.looper == Looper.myLooper()) {
                    action()
                } else {
                    view.handler?.post { action() }
                }
                Unit
            }
        }
    }
}
