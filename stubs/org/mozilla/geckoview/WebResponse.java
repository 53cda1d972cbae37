package org.mozilla.geckoview;

import java.util.Map;

/** Stand-in for GeckoView: a server's response that the session hands to the program. */
public class WebResponse {
  public final String uri;
  public final Map<String, String> headers;

  WebResponse(String uri, Map<String, String> headers) {
    this.uri = uri;
    this.headers = headers;
  }
}
