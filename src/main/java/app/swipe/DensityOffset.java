package app.swipe;

/**
 * Reads offsetDp through the captured density each time it is invoked.
 */
public final class DensityOffset implements kotlin.jvm.functions.Function0 {
    public final G0.b_2 density;
    public final float offsetDp;

    public DensityOffset(float offsetDp, G0.b_2 density) {
        this.density = density;
        this.offsetDp = offsetDp;
    }

    @Override
    public final Object invoke() {
        G0.b_2 density = this.density;
        adapters.IntrinsicsAdapter.checkNotNullParameter(density, "$density");
        return density.u(offsetDp);
    }
}
