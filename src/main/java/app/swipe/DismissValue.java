/*
 * Enumerates two swipe outcomes, Normal and Dismiss, with no extra data.
 */
package app.swipe;

public enum DismissValue {
    Normal,
    Dismiss;

    DismissValue() {
    }
}
