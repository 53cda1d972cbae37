package app.actions;

public final class NavigateUrl extends NavAction {
    public final String url;

    /**
     * url is checked with N2.h_2.e before it is stored.
     */
    public NavigateUrl(String url) {
        super();
        N2.h_2.e(url, "url");
        this.url = url;
    }
}
