/*
 * An action carrying a vertical scroll amount in pixels, which BrowserViewModel.dispatch passes to
 * scrollBy.
 */
package app.actions;

public final class NavigateIndex extends NavAction {
    public final int index;

    public NavigateIndex(int index) {
        this.index = index;
    }
}
