/*
 * Converts DownloadTask to and from kotlinx.serialization formats as three required elements, each
 * tagged with a ProtoNumberAdapter annotation: url, localPath and a nullable contentLength.
 * serialize writes all three every time. deserialize gathers them in whatever order the decoder
 * yields, then leaves the check that all of them arrived to the DownloadTask mask constructor.
 */
package app.browser.prefs;

import adapters.GeneratedSerializerAdapter;
import adapters.ProtoNumberAdapter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DownloadTaskSerializer implements GeneratedSerializerAdapter {
  public static final DownloadTaskSerializer INSTANCE;
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    DownloadTaskSerializer serializer = new DownloadTaskSerializer();
    INSTANCE = serializer;
    // All three elements are added as non-optional, which matches serialize never skipping one.
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("wrth.app.browser.prefs.DownloadData.Task", serializer, 3);
    desc.addElement("url", false);
    desc.pushAnnotation(new ProtoNumberAdapter(1, 2));
    desc.addElement("localPath", false);
    desc.pushAnnotation(new ProtoNumberAdapter(2, 2));
    desc.addElement("contentLength", false);
    desc.pushAnnotation(new ProtoNumberAdapter(3, 2));
    descriptor = desc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // contentLength goes through NullableSerializer so that a null length can be encoded.
    return new KSerializer[]{
        StringSerializer.INSTANCE, StringSerializer.INSTANCE, new NullableSerializer(LongSerializer.INSTANCE)
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder input = decoder.beginStructure(desc);
    boolean reading = true;
    String localPath = null;
    // Bit mask of the elements read so far.
    int seen = 0;
    String url = null;
    Long contentLength = null;

    while (reading) {
      // -1 marks the end; elements may arrive in any order.
      int index = input.decodeElementIndex(desc);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              // Only indices 0 to 2 exist in the descriptor.
              throw new UnknownFieldException(index);
            }

            // The length read so far is passed as the previous value, so a repeated element is
            // handled the way the format decides.
            contentLength = (Long) input.decodeSerializableElement(desc, 2, childSerializers()[2], contentLength);
            seen |= 4;
          } else {
            localPath = input.decodeStringElement(desc, 1);
            seen |= 2;
          }
        } else {
          url = input.decodeStringElement(desc, 0);
          seen |= 1;
        }
      } else {
        reading = false;
      }
    }
    input.endStructure(desc);

    // An element absent from the input leaves its bit unset, and the constructor then throws a
    // missing-field exception.
    return new DownloadTask(seen, url, localPath, contentLength);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    DownloadTask task = (DownloadTask) value;
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder output = encoder.beginStructure(desc);
    output.encodeStringElement(desc, 0, task.url);
    output.encodeStringElement(desc, 1, task.localPath);
    // contentLength is written even when null, through the nullable wrapper.
    output.encodeSerializableElement(desc, 2, childSerializers()[2], task.contentLength);
    output.endStructure(desc);
  }
}
