/*
 * Converts DownloadData to and from kotlinx.serialization formats as two optional elements,
 * useSystemDownloader and taskList, each carrying a ProtoNumberAdapter annotation. serialize drops
 * elements equal to their defaults unless the encoder asks for defaults. deserialize collects
 * elements in any order, records them in a bit mask and passes it to the DownloadData mask
 * constructor, so dropped elements come back as false and the empty list.
 */
package app.browser.prefs;

import adapters.GeneratedSerializerAdapter;
import adapters.ProtoNumberAdapter;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DownloadDataSerializer implements GeneratedSerializerAdapter {
  public static final DownloadDataSerializer INSTANCE;
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    DownloadDataSerializer serializer = new DownloadDataSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("wrth.app.browser.prefs.DownloadData", serializer, 2);
    desc.addElement("useSystemDownloader", true);
    desc.pushAnnotation(new ProtoNumberAdapter(1, 2));
    desc.addElement("taskList", true);
    desc.pushAnnotation(new ProtoNumberAdapter(2, 2));
    descriptor = desc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{
        BooleanSerializer.INSTANCE, DownloadData.childSerializers[1]
    };
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    DownloadData data = (DownloadData) value;
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder output = encoder.beginStructure(desc);
    // The flag is held as 0 or 1, so the default test below is a comparison with 0.
    int useSystemDownloader = data.useSystemDownloader ? 1 : 0;
    // Elements holding their default value are only written when defaults are encoded.
    if (output.shouldEncodeElementDefault(desc, 0) || useSystemDownloader != 0) {
      output.encodeBooleanElement(desc, 0, useSystemDownloader != 0);
    }

    // Any empty list equals EmptyList.INSTANCE, so an empty task list is skipped too.
    if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(data.taskList, EmptyList.INSTANCE)) {
      output.encodeSerializableElement(desc, 1, DownloadData.childSerializers[1], data.taskList);
    }

    output.endStructure(desc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder input = decoder.beginStructure(desc);
    KSerializer[] serializers = DownloadData.childSerializers;
    boolean reading = true;
    List taskList = null;
    boolean useSystemDownloader = false;
    // Bit mask of the elements read so far.
    int seen = 0;

    while (reading) {
      // Returns -1 once no elements remain.
      int index = input.decodeElementIndex(desc);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            // Passing the list read so far lets a format that repeats the element merge into it
            // instead of starting over.
            taskList = (List) input.decodeSerializableElement(desc, 1, serializers[1], taskList);
            seen |= 2;
          } else {
            // Indices other than 0 and 1 are not in the descriptor, so decoding stops here.
            throw new UnknownFieldException(index);
          }
        } else {
          useSystemDownloader = input.decodeBooleanElement(desc, 0);
          seen |= 1;
        }
      } else {
        reading = false;
      }
    }
    // Closes the structure opened by beginStructure; each begin needs a matching end.
    input.endStructure(desc);

    return new DownloadData(seen, useSystemDownloader, taskList);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
