package adapters;

import java.util.Map;

/** Adapter: a plain mutable Map.Entry of a key and a value (the int is a merge id). */
public final class MapEntryAdapter implements Map.Entry<Object, Object> {
  private final Object key;
  private Object value;

  public MapEntryAdapter(Object key, int mergeId, Object value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public Object getKey() {
    return key;
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public Object setValue(Object value) {
    Object old = this.value;
    this.value = value;
    return old;
  }
}
