package app.util;

import java.util.Comparator;
import java.util.Map;

/** Orders history entries by their time key, newest first. */
public final class EntryComparator implements Comparator<Map.Entry<Long, ?>> {
  @Override
  public int compare(Map.Entry<Long, ?> first, Map.Entry<Long, ?> second) {
    return Long.compare(second.getKey(), first.getKey());
  }
}
