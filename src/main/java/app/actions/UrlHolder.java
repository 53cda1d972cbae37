package app.actions;

public final class UrlHolder {
    public final String url;

    /**
     * url is checked with adapters.IntrinsicsAdapter.checkNotNullParameter before it is stored.
     */
    public UrlHolder(String url) {
        adapters.IntrinsicsAdapter.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
