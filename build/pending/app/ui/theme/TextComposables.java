package app.ui.theme;

/** Placeholder (see build/pending/README.md): TextComposables.Text. */
public abstract class TextComposables {
    public static void Text(O.l_2 modifier, String text, v0.z_2 textStyle, long color, boolean softWrap, int overflow,
            w.e_2 lineLimits, int textAlign, C.t_2 composer, int changed, int defaults) {}
}
