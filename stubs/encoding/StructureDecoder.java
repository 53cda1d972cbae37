package encoding;

import internal.PluginDescriptor;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Adapter: the app's name of a kotlinx.serialization decoder, handing on to the format's Decoder
 * and, inside a structure, to its CompositeDecoder. Element indices stand for the format's tags.
 */
public class StructureDecoder {
  public final Decoder decoder;
  protected final CompositeDecoder composite;
  protected final SerialDescriptor descriptor;
  private int lastIndex = -1;

  public StructureDecoder(Decoder decoder) {
    this(decoder, null, null);
  }

  protected StructureDecoder(Decoder decoder, CompositeDecoder composite, SerialDescriptor descriptor) {
    this.decoder = decoder;
    this.composite = composite;
    this.descriptor = descriptor;
  }

  public StructureDecoder beginStructure(SerialDescriptor descriptor) {
    return new StructureDecoder(decoder, decoder.beginStructure(descriptor), descriptor);
  }

  public void endStructure(SerialDescriptor descriptor) {
    composite.endStructure(descriptor);
  }

  public int decodeElementIndex(SerialDescriptor descriptor) {
    lastIndex = composite.decodeElementIndex(descriptor);
    return lastIndex;
  }

  public int elementAt(SerialDescriptor descriptor, int index) {
    return index;
  }

  public String decodeStringElement(SerialDescriptor descriptor, int index) {
    return composite.decodeStringElement(descriptor, index);
  }

  public float decodeFloat(int index) {
    return composite.decodeFloatElement(descriptor, index);
  }

  public boolean decodeBoolean(int index) {
    return composite.decodeBooleanElement(descriptor, index);
  }

  @SuppressWarnings("unchecked")
  public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy serializer, Object previous) {
    return composite.decodeSerializableElement(descriptor, index, serializer, previous);
  }

  /** Reads the element whose index was decoded last, with its own (nullable) serializer. */
  public Object decodeNullableSerializableValue(SerialDescriptor descriptor, Object previous) {
    return decodeSerializableElement(descriptor, lastIndex, ((PluginDescriptor) descriptor).serializer.childSerializers()[lastIndex], previous);
  }
}
