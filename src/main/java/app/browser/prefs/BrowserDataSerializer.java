/*
 * Converts BrowserData to and from kotlinx.serialization formats as two optional elements,
 * pageScale and history, each tagged with a ProtoNumberAdapter annotation. serialize skips
 * elements still at their defaults. deserialize records which elements arrived in a bit mask, and
 * the BrowserData mask constructor turns unset bits back into defaults, so an omitted element
 * round-trips to the same value.
 */
package app.browser.prefs;

import adapters.GeneratedSerializerAdapter;
import adapters.ProtoNumberAdapter;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BrowserDataSerializer implements GeneratedSerializerAdapter {
  public static final BrowserDataSerializer INSTANCE;
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    BrowserDataSerializer serializer = new BrowserDataSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("wrth.app.browser.prefs.BrowserData", serializer, 2);
    desc.addElement("pageScale", true);
    // pushAnnotation attaches to the element added just before it, so each addElement must come
    // before its annotation.
    desc.pushAnnotation(new ProtoNumberAdapter(1, 1));
    desc.addElement("history", true);
    desc.pushAnnotation(new ProtoNumberAdapter(2, 1));
    descriptor = desc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{
        FloatSerializer.INSTANCE, BrowserData.childSerializers[1]
    };
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    BrowserData data = (BrowserData) value;
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder output = encoder.beginStructure(desc);
    // Elements holding their default value are only written when defaults are encoded.
    if (output.shouldEncodeElementDefault(desc, 0) || Float.compare(data.pageScale, 0.8F) != 0) {
      output.encodeFloatElement(desc, 0, data.pageScale);
    }

    // Any empty map equals emptyMap(), so an empty LinkedHashMap is also skipped and decodes back
    // as emptyMap().
    if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(data.history, MapsKt.emptyMap())) {
      output.encodeSerializableElement(desc, 1, BrowserData.childSerializers[1], data.history);
    }

    output.endStructure(desc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder input = decoder.beginStructure(desc);
    KSerializer[] serializers = BrowserData.childSerializers;
    float pageScale = 0.0F;
    Map history = null;
    boolean reading = true;
    // Bit mask of the elements read so far.
    int seen = 0;

    while (reading) {
      // Index -1 signals that no elements remain. Formats may yield elements in any order, or
      // repeat one.
      int index = input.decodeElementIndex(desc);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            // The map read so far is passed as the previous value, so a format that repeats the
            // element can merge into it.
            history = (Map) input.decodeSerializableElement(desc, 1, serializers[1], history);
            seen |= 2;
          } else {
            // Only indices 0 and 1 exist in the descriptor, so any other index stops decoding.
            throw new UnknownFieldException(index);
          }
        } else {
          pageScale = input.decodeFloatElement(desc, 0);
          seen |= 1;
        }
      } else {
        reading = false;
      }
    }
    input.endStructure(desc);

    return new BrowserData(seen, pageScale, history);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
