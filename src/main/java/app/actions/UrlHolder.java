package app.actions;

public final class UrlHolder {
    public final String url;

    /**
     * url is checked with N2.h_2.e before it is stored.
     */
    public UrlHolder(String url) {
        N2.h_2.e(url, "url");
        this.url = url;
    }
}
