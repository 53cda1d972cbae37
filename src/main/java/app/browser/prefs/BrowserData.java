/*
 * Holds browser preferences as an immutable StorageEntity: a page scale and a map from Long keys
 * to lists of history items. BrowserDataSerializer reads and writes it, using childSerializers for
 * the history element and the mask constructor to supply defaults for elements absent from the
 * input.
 */
package app.browser.prefs;

import app.actions.HistoryItemWrapperSerializer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;

import org.jetbrains.annotations.NotNull;

import storage.StorageEntity;

public final class BrowserData implements StorageEntity {
  @NotNull
  public static final BrowserDataCompanion Companion = new BrowserDataCompanion();
  /**
   * Element serializers by index. Slot 0 is null because BrowserDataSerializer handles the float
   * element with FloatSerializer.
   */
  public static final KSerializer[] childSerializers;
  public final float pageScale;
  public final Map history;

  static {
    HistoryItemWrapperSerializer itemSerializer = HistoryItemWrapperSerializer.Instance;
    childSerializers = new KSerializer[]{null, new LinkedHashMapSerializer(LongSerializer.INSTANCE, new ArrayListSerializer(itemSerializer))};
  }

  // Elements missing from the mask get their default values.
  public BrowserData(int seen, float pageScale, Map history) {
    // The default scale is 0.8, the value the serializer omits. For example, seen = 2 (only
    // history read) gives pageScale 0.8.
    this.pageScale = (seen & 1) == 0 ? 0.8F : pageScale;
    if ((seen & 2) == 0) {
      this.history = MapsKt.emptyMap();
    } else {
      this.history = history;
    }

  }

  /**
   * Each set mask bit keeps that field from data instead of the argument: bit 1 for pageScale, bit
   * 2 for history. Mask 3 yields a copy equal to data.
   */
  public static BrowserData copy$default(BrowserData data, float pageScale, LinkedHashMap history, int mask) {
    Map newHistory = history;
    if ((mask & 1) != 0) {
      pageScale = data.pageScale;
    }

    if ((mask & 2) != 0) {
      newHistory = data.history;
    }

    return new BrowserData(pageScale, newHistory);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BrowserData)) {
      return false;
    } else {
      BrowserData data = (BrowserData) other;
      // Float.compare, unlike ==, counts NaN equal to itself and 0.0 unequal to -0.0, which keeps
      // equals consistent with Float.hashCode.
      return Float.compare(this.pageScale, data.pageScale) != 0 ? false : Intrinsics.areEqual(this.history, data.history);
    }
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.pageScale) * 31 + this.history.hashCode();
  }

  @Override
  public final String toString() {
    return "BrowserData(pageScale=" + this.pageScale + ", history=" + this.history + ')';
  }

  public BrowserData(float pageScale, Map history) {
    this.pageScale = pageScale;
    this.history = history;
  }
}
