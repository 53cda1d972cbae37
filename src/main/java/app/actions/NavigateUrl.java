package app.actions;

public final class NavigateUrl extends NavAction {
    public final String url;

    /**
     * url is checked with Intrinsics.checkNotNullParameter before it is stored.
     */
    public NavigateUrl(String url) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
