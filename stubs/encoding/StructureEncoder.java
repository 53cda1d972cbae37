package encoding;

import config.EncoderConfig;
import internal.PluginDescriptor;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Adapter: the app's name of a kotlinx.serialization encoder, handing on to the format's Encoder
 * and, inside a structure, to its CompositeEncoder. Element indices stand for the format's tags.
 */
public class StructureEncoder {
  public final Encoder encoder;
  public final EncoderConfig config;
  protected final CompositeEncoder composite;
  protected final SerialDescriptor descriptor;
  private int lastIndex = -1;

  public StructureEncoder(Encoder encoder) {
    this(encoder, null, null);
  }

  protected StructureEncoder(Encoder encoder, CompositeEncoder composite, SerialDescriptor descriptor) {
    this.encoder = encoder;
    this.composite = composite;
    this.descriptor = descriptor;
    this.config = new EncoderConfig(composite != null && composite.shouldEncodeElementDefault(descriptor, 0));
  }

  public StructureEncoder beginStructure(SerialDescriptor descriptor) {
    return new StructureEncoder(encoder, encoder.beginStructure(descriptor), descriptor);
  }

  public void endStructure(SerialDescriptor descriptor) {
    composite.endStructure(descriptor);
  }

  public int elementIndex(SerialDescriptor descriptor, int index) {
    return index;
  }

  public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
    lastIndex = index;
    composite.encodeStringElement(descriptor, index, value);
  }

  public void encodeFloatElement(int index, float value) {
    lastIndex = index;
    composite.encodeFloatElement(descriptor, index, value);
  }

  public void encodeBooleanElement(int index, int value) {
    lastIndex = index;
    composite.encodeBooleanElement(descriptor, index, value != 0);
  }

  @SuppressWarnings("unchecked")
  public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
    lastIndex = index;
    composite.encodeSerializableElement(descriptor, index, serializer, value);
  }

  /** Writes the element after the last one written, with its own (nullable) serializer. */
  public void encodeNullableValue(SerialDescriptor descriptor, Object value) {
    int index = lastIndex + 1;
    encodeSerializableElement(descriptor, index, ((PluginDescriptor) descriptor).serializer.childSerializers()[index], value);
  }
}
