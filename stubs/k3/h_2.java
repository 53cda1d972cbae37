package k3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/** Adapter: the machine name of a kotlinx.serialization decoder (see encoding.StructureDecoder). */
public class h_2 extends encoding.StructureDecoder {
  public h_2(Decoder decoder) {
    super(decoder);
  }

  private h_2(Decoder decoder, CompositeDecoder composite, SerialDescriptor descriptor) {
    super(decoder, composite, descriptor);
  }

  public h_2 d(SerialDescriptor descriptor) {
    return new h_2(decoder, decoder.beginStructure(descriptor), descriptor);
  }

  public int e(SerialDescriptor descriptor) {
    return decodeElementIndex(descriptor);
  }

  public String i(SerialDescriptor descriptor, int index) {
    return decodeStringElement(descriptor, index);
  }
}
