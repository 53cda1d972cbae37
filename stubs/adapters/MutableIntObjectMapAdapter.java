package adapters;

import androidx.collection.MutableIntObjectMap;

/** Adapter for androidx.collection.MutableIntObjectMap, holding a real one. */
public final class MutableIntObjectMapAdapter {
  public final MutableIntObjectMap map = new MutableIntObjectMap();
}
