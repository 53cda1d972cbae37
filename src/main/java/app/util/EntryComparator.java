package app.util;

import java.util.Comparator;
import java.util.Map;

/** Orders history entries (Map.Entry of a time key) by their time, newest first. */
public final class EntryComparator implements Comparator<Object> {
  @Override
  public int compare(Object first, Object second) {
    return Long.compare((Long) ((Map.Entry<?, ?>) second).getKey(), (Long) ((Map.Entry<?, ?>) first).getKey());
  }
}
