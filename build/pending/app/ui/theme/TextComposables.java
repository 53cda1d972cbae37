package app.ui.theme;

/**
 * Placeholder for the UI kit's TextComposables.Text (the first commit's app/ui/theme/TextComposables.java
 * joins the build with the UI kit issue; delete this file then): draws the text in the given style.
 */
public abstract class TextComposables {
    public static void Text(O.l_2 modifier, String text, v0.z_2 textStyle, long color, boolean softWrap, int overflow,
            Object lineLimits, int textAlign, C.t_2 composer, int changed, int defaults) {
        PendingTextKt.PendingText(modifier, text, textStyle, composer, 0);
    }
}
