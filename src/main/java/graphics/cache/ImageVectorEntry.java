/*
 * Value pair of an ImageVectorAdapter and int configuration flags. Two entries are equal only when
 * the vectors match by Intrinsics.areEqual and the flags are the same.
 */
package graphics.cache;

import kotlin.jvm.internal.Intrinsics;

import adapters.ImageVectorAdapter;

public final class ImageVectorEntry {

    public final ImageVectorAdapter imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVectorAdapter imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry that = (ImageVectorEntry) other;
        if (!Intrinsics.areEqual(this.imageVector, that.imageVector)) {
            return false;
        }
        return this.configFlags == that.configFlags;
    }

    @Override
    public final int hashCode() {
        // Vector hash times 31 plus the flags; for example, vector hash 2 and flags 5 give 67, so
        // equal entries hash alike.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Printed as ImageVectorEntry(imageVector=..., configFlags=...), with the flags and
        // closing parenthesis added by finishToString.
        return adapters.SharedHelpers.finishToString(new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags="), this.configFlags, ')');
    }
}
