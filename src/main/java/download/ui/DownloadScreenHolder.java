package download.ui;

public abstract class DownloadScreenHolder {

    public static final K.b_2 screenComposable;

    static {
        DownloadScreenContent downloadscreencontent = DownloadScreenContent.instance;
        // The integer key stays fixed and wraps the single shared content instance.
        screenComposable = new K.b_2(634860903, downloadscreencontent, false);
    }
}
