package k3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/** Adapter: the machine name of a kotlinx.serialization encoder (see encoding.StructureEncoder). */
public class i_2 extends encoding.StructureEncoder {
  public i_2(Encoder encoder) {
    super(encoder);
  }

  private i_2(Encoder encoder, CompositeEncoder composite, SerialDescriptor descriptor) {
    super(encoder, composite, descriptor);
  }

  public i_2 e(SerialDescriptor descriptor) {
    return new i_2(encoder, encoder.beginStructure(descriptor), descriptor);
  }

  public void j(SerialDescriptor descriptor, int index, String value) {
    encodeStringElement(descriptor, index, value);
  }

  public void o(SerialDescriptor descriptor) {
    endStructure(descriptor);
  }
}
