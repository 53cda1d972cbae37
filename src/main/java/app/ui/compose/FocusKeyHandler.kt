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
                val ke = (input as e0.b_2).a
                val kt = adapters.ComposeUiFunctions.getKey(ke)
                val dir = when {
                    // Shift switches this key between direction 2 and direction 1.
                    e0.a_2.a(kt, e0.a_2.h) -> T.a_2(if (ke.isShiftPressed) 2 else 1)
                    e0.a_2.a(kt, e0.a_2.f) -> T.a_2(4)
                    e0.a_2.a(kt, e0.a_2.e) -> T.a_2(3)
                    e0.a_2.a(kt, e0.a_2.c) || e0.a_2.a(kt, e0.a_2.k) -> T.a_2(5)
                    e0.a_2.a(kt, e0.a_2.d) || e0.a_2.a(kt, e0.a_2.l) -> T.a_2(6)
                    e0.a_2.a(kt, e0.a_2.g) || e0.a_2.a(kt, e0.a_2.i) || e0.a_2.a(kt, e0.a_2.m) -> T.a_2(7)
                    e0.a_2.a(kt, e0.a_2.b) || e0.a_2.a(kt, e0.a_2.j) -> T.a_2(8)
                    else -> null
                }
                // Keys with no direction, and events whose type is not 2, are not consumed.
                if (dir != null && adapters.UiFunctions.keyEventTypeEquals(adapters.ComposeUiFunctions.getType(ke), 2)) {
                    val nextFocusRect = view.z()
                    val focusDirection = dir.a
                    val handled = adapters.FocusOwnerAdapter(view.focusOwner)
                        .focusSearch(focusDirection, nextFocusRect, FocusMoveCallback(dir, 1))
                    // A null result from focusSearch counts as handled.
                    if (handled ?: true) {
                        true
                    } else if (T.a_2.a(focusDirection, 1) || T.a_2.a(focusDirection, 2)) {
                        // A missing direction mapping or a missing rect throws
                        // IllegalStateException.
                        val searchDirection = (T.c_2.I(focusDirection) ?: error("Invalid focus direction")).toInt()
                        val rect = (if (nextFocusRect != null) V.I_2.B(nextFocusRect) else null)
                            ?: error("Invalid rect")
                        // 跳过位于本视图内部的候选，直到找到外部视图或回到本视图
                        var nextView: View? = view
                        // The search starts at the previous candidate each time. Any candidate
                        // with this view among its ancestors is skipped.
                        search@ while (true) {
                            if (nextView == null) {
                                break
                            }
                            nextView = FocusFinder.getInstance()
                                .findNextFocus(view.rootView as ViewGroup, nextView, searchDirection)
                            if (nextView == null) {
                                // A null candidate reaches the check above, which ends the loop.
                                continue
                            }
                            if (nextView == view) {
                                break
                            }
                            var parent: ViewParent? = nextView.parent
                            while (parent != null) {
                                if (parent === view) {
                                    continue@search
                                }
                                parent = parent.parent
                            }
                            break
                        }
                        // Wrapping back to this view means there is no outside target.
                        if (nextView == view) {
                            nextView = null
                        }
                        if (nextView != null && T.c_2.D(nextView, searchDirection, rect)) {
                            true
                        } else if (!adapters.FocusOwnerAdapter(view.focusOwner).clearFocus(focusDirection, false, false)) {
                            true
                        } else {
                            adapters.FocusOwnerAdapter(view.focusOwner)
                                .focusSearch(focusDirection, null, FocusMoveCallback(dir, 0)) ?: true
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
                // The action runs inline on the handler's thread and is posted everywhere else.
                // With no handler, it runs inline only on a thread without a Looper and is not run
                // at all elsewhere.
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
