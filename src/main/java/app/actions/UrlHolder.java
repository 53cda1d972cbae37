package app.actions;

public final class UrlHolder {
    public final String url;

    /**
     * url is checked with Intrinsics.checkNotNullParameter before it is stored.
     */
    public UrlHolder(String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
