package adapters;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Adapter: Compose's ImageVector, held; equal and hashed as the vector it holds. */
public final class ImageVectorAdapter {
  public final ImageVector vector;

  public ImageVectorAdapter(ImageVector vector) {
    this.vector = vector;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ImageVectorAdapter && ((ImageVectorAdapter) other).vector.equals(vector);
  }

  @Override
  public int hashCode() {
    return vector.hashCode();
  }
}
