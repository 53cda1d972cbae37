package a0;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Adapter: the machine name of Compose's ImageVector, equal and hashed as the vector it holds. */
public final class f_2 {
  public final ImageVector vector;

  public f_2(ImageVector vector) {
    this.vector = vector;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof f_2 && ((f_2) other).vector.equals(vector);
  }

  @Override
  public int hashCode() {
    return vector.hashCode();
  }
}
