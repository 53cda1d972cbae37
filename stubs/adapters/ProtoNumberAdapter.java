package adapters;

import java.lang.annotation.Annotation;
import kotlinx.serialization.protobuf.ProtoNumber;

/**
 * Adapter: an instance of kotlinx-serialization-protobuf's @ProtoNumber(number) for one element,
 * as Java code cannot create an annotation itself; group tells which class the element belongs to.
 */
public final class ProtoNumberAdapter implements ProtoNumber {
  private final int number;
  public final int group;

  public ProtoNumberAdapter(int number, int group) {
    this.number = number;
    this.group = group;
  }

  @Override
  public int number() {
    return number;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return ProtoNumber.class;
  }
}
