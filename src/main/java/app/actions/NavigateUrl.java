package app.actions;

public final class NavigateUrl extends NavAction {
    public final String url;

    /**
     * url is checked with adapters.IntrinsicsAdapter.checkNotNullParameter before it is stored.
     */
    public NavigateUrl(String url) {
        super();
        adapters.IntrinsicsAdapter.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
