package app.browser.prefs;

import descriptors.SerialDescriptor;

import download.ElementAnnotation;

import encoding.StructureDecoder;
import encoding.StructureEncoder;

import internal.GeneratedSerializer;
import internal.NullableLongSerializer;
import internal.PluginDescriptor;
import internal.StringSerializer;

import serialization.KSerializer;
import serialization.UnknownFieldException;

/**
 * Writes and reads one download task: url, localPath and a nullable contentLength at indices 0 to
 * 2.
 */
public final class DownloadTaskSerializer implements GeneratedSerializer {
  public static final DownloadTaskSerializer INSTANCE;
  public static final PluginDescriptor descriptor;

  static {
    DownloadTaskSerializer serializer = new DownloadTaskSerializer();
    INSTANCE = serializer;
    // Element order fixes the indices. All three elements are always written, and all three must
    // be read.
    PluginDescriptor desc = new PluginDescriptor("wrth.app.browser.prefs.DownloadData.Task", serializer, 3);
    desc.addElement("url", false);
    desc.annotate(new ElementAnnotation(1, 2));
    desc.addElement("localPath", false);
    desc.annotate(new ElementAnnotation(2, 2));
    desc.addElement("contentLength", false);
    desc.annotate(new ElementAnnotation(3, 2));
    descriptor = desc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // contentLength may be null, so it needs the nullable long serializer.
    return new KSerializer[]{
        StringSerializer.INSTANCE, StringSerializer.INSTANCE, new NullableLongSerializer()
    };
  }

  @Override
  public final Object deserialize(StructureDecoder decoder) {
    PluginDescriptor desc = descriptor;
    StructureDecoder input = decoder.beginStructure(desc);
    boolean reading = true;
    String localPath = null;
    // Bit mask of the elements read so far.
    int seen = 0;
    String url = null;
    Long contentLength = null;

    while (reading) {
      // -1 ends the structure, and any index above 2 throws UnknownFieldException.
      int index = input.decodeElementIndex(desc);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              throw new UnknownFieldException(index);
            }

            contentLength = (Long) input.decodeNullableSerializableValue(desc, contentLength);
            // The bits are 1 for url, 2 for localPath and 4 for contentLength, and a complete task
            // has mask 7.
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

    // DownloadTask throws a missing-field error unless seen is 7; for example, seen 5 means
    // localPath was absent.
    return new DownloadTask(seen, url, localPath, contentLength);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(StructureEncoder encoder, Object value) {
    DownloadTask task = (DownloadTask) value;
    PluginDescriptor desc = descriptor;
    StructureEncoder output = encoder.beginStructure(desc);
    // No elements are skipped as defaults here; every element is written, including a null
    // contentLength.
    output.encodeStringElement(desc, 0, task.url);
    output.encodeStringElement(desc, 1, task.localPath);
    output.encodeNullableValue(desc, task.contentLength);
    output.endStructure(desc);
  }
}
