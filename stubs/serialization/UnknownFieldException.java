package serialization;

import kotlinx.serialization.SerializationException;

/** Adapter: kotlinx.serialization's error for an element index that a serializer does not know. */
public class UnknownFieldException extends SerializationException {
  public UnknownFieldException(int index) {
    super("An unknown field for index " + index);
  }
}
