/*
 * Builds one shared composable lambda at class load, wrapping DownloadScreenContent.instance with
 * a fixed key.
 */
package download.ui;

public abstract class DownloadScreenHolder {

    public static final adapters.ComposableLambdaAdapter screenComposable;

    static {
        DownloadScreenContent downloadscreencontent = DownloadScreenContent.instance;
        screenComposable = new adapters.ComposableLambdaAdapter(634860903, downloadscreencontent, false);
    }
}
