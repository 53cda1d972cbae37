package download.ui;

import adapters.ComposerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadScreenContent implements Function2 {

    public static final DownloadScreenContent instance = new DownloadScreenContent();

    /**
     * Renders the download manager title text.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        // Mask 11 keeps bits 1, 2 and 8. When only bit 2 remains and composer.getSkipping() holds, the title
        // is not emitted again.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.ui.theme.TextComposables.Text(null, "下载管理", null, 0L, false, 0, null, 0, composer, 48, 253);
        }
        return Unit.INSTANCE;
    }
}
