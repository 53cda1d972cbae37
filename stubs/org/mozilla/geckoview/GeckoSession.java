package org.mozilla.geckoview;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for GeckoView: a session that loads no page content and renders nothing. For each load
 * it asks the address's server on a background thread and reports to its delegates, on the main
 * looper, what an engine would: a file answer (an attachment, or a type other than text/html) as an
 * external response; otherwise page start, location, can-go-back/forward from its own history,
 * progress up to 100, the page's title (else the address) and page stop. With no answer the page
 * is reported as loaded.
 */
public class GeckoSession {
  private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<String> history = new ArrayList<>();
  private int index = -1;
  private NavigationDelegate navigation;
  private ProgressDelegate progress;
  private ContentDelegate content;

  public void open(GeckoRuntime runtime) {}

  public void setNavigationDelegate(NavigationDelegate delegate) {
    navigation = delegate;
  }

  public void setProgressDelegate(ProgressDelegate delegate) {
    progress = delegate;
  }

  public void setContentDelegate(ContentDelegate delegate) {
    content = delegate;
  }

  public void loadUri(String uri) {
    visit(uri.contains("://") ? uri : "http://" + uri, true);
  }

  public void goBack() {
    if (index > 0) visit(history.get(--index), false);
  }

  public void goForward() {
    if (index < history.size() - 1) visit(history.get(++index), false);
  }

  public void reload() {
    if (index >= 0) visit(history.get(index), false);
  }

  private void visit(String uri, boolean push) {
    new Thread(() -> {
      String title = uri;
      boolean started = false;
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        connection.getHeaderFields().forEach((name, values) -> { if (name != null) headers.put(name, values.get(0)); });
        String type = headers.get("Content-Type"), disposition = headers.get("Content-Disposition");
        if (disposition != null && disposition.startsWith("attachment") || type != null && !type.startsWith("text/html")) {
          connection.disconnect();
          main.post(() -> content.onExternalResponse(this, new WebResponse(uri, headers)));
          return;
        }
        main.post(() -> start(uri, push));
        started = true;
        InputStream body = connection.getErrorStream() != null ? connection.getErrorStream() : connection.getInputStream();
        Matcher match = TITLE.matcher(new String(body.readAllBytes(), StandardCharsets.UTF_8));
        if (match.find()) title = match.group(1).trim();
      } catch (IOException noAnswer) {
        // no answer: the page is reported as loaded
      }
      if (!started) main.post(() -> start(uri, push));
      String found = title;
      main.post(() -> {
        progress.onProgressChange(this, 100);
        content.onTitleChange(this, found);
        progress.onPageStop(this, true);
      });
    }).start();
  }

  private void start(String uri, boolean push) {
    if (push) {
      history.subList(index + 1, history.size()).clear();
      history.add(uri);
      index++;
    }
    progress.onPageStart(this, uri);
    navigation.onLocationChange(this, uri);
    navigation.onCanGoBack(this, index > 0);
    navigation.onCanGoForward(this, index < history.size() - 1);
    progress.onProgressChange(this, 10);
  }

  /** Stand-in for GeckoView's GeckoSession.NavigationDelegate. */
  public interface NavigationDelegate {
    default void onLocationChange(GeckoSession session, String url) {}

    default void onCanGoBack(GeckoSession session, boolean canGoBack) {}

    default void onCanGoForward(GeckoSession session, boolean canGoForward) {}
  }

  /** Stand-in for GeckoView's GeckoSession.ProgressDelegate. */
  public interface ProgressDelegate {
    default void onPageStart(GeckoSession session, String url) {}

    default void onProgressChange(GeckoSession session, int progress) {}

    default void onPageStop(GeckoSession session, boolean success) {}
  }

  /** Stand-in for GeckoView's GeckoSession.ContentDelegate. */
  public interface ContentDelegate {
    default void onTitleChange(GeckoSession session, String title) {}

    default void onExternalResponse(GeckoSession session, WebResponse response) {}
  }
}
