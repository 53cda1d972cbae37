package app.ui.theme;

/**
 * Each shape uses one corner-size object for all four corners. pill is built from u.c_2(100),
 * small from u.b_2(8) and medium from u.b_2(16).
 */
public abstract class ThemeShapes {
    public static final u.d_2 pill;
    public static final u.d_2 small;
    public static final u.d_2 medium;

    static {
        u.c_2 percentCornerSize = new u.c_2(100);
        pill = new u.d_2(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
        u.b_2 cornerSize = new u.b_2(8);
        small = new u.d_2(cornerSize, cornerSize, cornerSize, cornerSize);
        u.b_2 cornerSize2 = new u.b_2(16);
        medium = new u.d_2(cornerSize2, cornerSize2, cornerSize2, cornerSize2);
    }
}
