/*
 * Defines the fixed list of six control-panel buttons in order: back, forward, refresh, zoom in,
 * zoom out and close. Each button is tied to its NavAction singleton. The active-state functions,
 * and the refresh button's label and icon, are FileShareHandler instances selected by an int.
 */
package app.actions;

import app.browser.delegate.FileShareHandler;
import app.R;

import java.util.List;

public abstract class ControlButtons {
    // the third button computes its label and icon from the current state
    public static final List buttons = kotlin.collections.CollectionsKt.listOf(new ControlButton[] {
            new ControlButton("后退", R.drawable.ic_back, NavBack.Instance, new FileShareHandler(6)),
            new ControlButton("前进", R.drawable.ic_forward, NavForward.Instance, new FileShareHandler(7)),
            new ControlButton(new FileShareHandler(8), new FileShareHandler(9), NavRefresh.Instance, new FileShareHandler(5)),
            new ControlButton("放大", R.drawable.ic_zoom_in, NavZoomIn.Instance, new FileShareHandler(4)),
            new ControlButton("缩小", R.drawable.ic_zoom_out, NavZoomOut.Instance, new FileShareHandler(4)),
            new ControlButton("关闭浏览器", R.drawable.ic_close, NavClose.Instance, new FileShareHandler(4))
    });
}
