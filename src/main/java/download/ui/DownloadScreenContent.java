package download.ui;

import C.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadScreenContent implements Function2 {

    public static final DownloadScreenContent instance = new DownloadScreenContent();

    /**
     * Renders the download manager title text.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        t_2 composer = (t_2) obj;
        // Mask 11 keeps bits 1, 2 and 8. When only bit 2 remains and composer.y() holds, the title
        // is not emitted again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.y()) {
            composer.N();
        } else {
            app.ui.theme.TextComposables.Text(null, "下载管理", null, 0L, false, 0, null, 0, composer, 48, 253);
        }
        return Unit.INSTANCE;
    }
}
