package h;

import androidx.collection.MutableIntObjectMap;

/** Adapter: the machine name of androidx.collection.MutableIntObjectMap, holding a real one. */
public final class q_2 {
  public final MutableIntObjectMap map = new MutableIntObjectMap();
}
