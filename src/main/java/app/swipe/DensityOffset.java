/*
 * Converts a fixed dp offset to pixels with the captured density each time it is invoked. For
 * example, 10 dp at density 2.0 gives 20.0 px.
 */
package app.swipe;

public final class DensityOffset implements kotlin.jvm.functions.Function0 {
    public final adapters.DensityAdapter density;
    public final float offsetDp;

    public DensityOffset(float offsetDp, adapters.DensityAdapter density) {
        this.density = density;
        this.offsetDp = offsetDp;
    }

    @Override
    public final Object invoke() {
        adapters.DensityAdapter density = this.density;
        adapters.IntrinsicsAdapter.checkNotNullParameter(density, "$density");
        return density.toPx(offsetDp);
    }
}
