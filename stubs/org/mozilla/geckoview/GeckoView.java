package org.mozilla.geckoview;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for GeckoView: the view that shows a session. It draws nothing. */
public class GeckoView extends FrameLayout {
  private GeckoSession session;

  public GeckoView(Context context) {
    super(context);
  }

  public void setSession(GeckoSession session) {
    this.session = session;
  }
}
