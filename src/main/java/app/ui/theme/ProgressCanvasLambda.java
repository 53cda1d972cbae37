/*
 * Draws a horizontal progress bar on a canvas. The whole area is filled in trackColor, then a
 * rectangle in barColor is drawn whose width is the progress fraction times the canvas width.
 */
package app.ui.theme;

import download.ui.ProgressFraction;

public final class ProgressCanvasLambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 progress;
    public final long trackColor;
    public final long barColor;

    /**
     * The constructor takes a ProgressFraction and stores it as a plain Function0, which invoke
     * calls and reads as a Number.
     */
    public ProgressCanvasLambda(ProgressFraction progressFraction, long trackColor, long barColor) {
        this.progress = progressFraction;
        this.trackColor = trackColor;
        this.barColor = barColor;
    }

    @Override
    public final Object invoke(Object receiver) {
        adapters.DrawScopeAdapter drawScope = (adapters.DrawScopeAdapter) receiver;
        kotlin.jvm.functions.Function0 progress = this.progress;
        adapters.IntrinsicsAdapter.checkNotNullParameter(progress, "$value");
        adapters.IntrinsicsAdapter.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = adapters.SizeAdapter.getWidth(drawScope.getSize());
        // The fraction is read on each draw and is not clamped. For example, 0.25 on a canvas 200
        // wide gives a bar 50 wide, and values outside 0 to 1 are passed on as they are.
        float barWidth = ((Number) progress.invoke()).floatValue() * width;
        long fullSize = drawScope.getSize();
        // The whole track first, then the filled part over it.
        adapters.DrawScopeAdapter.drawRect(drawScope, this.trackColor, fullSize, 122);
        // The bar keeps the full canvas height and only its width changes. Neither drawRect call
        // passes an origin, so both rectangles start at the same point.
        long barSize = adapters.SizeAdapter.Size(barWidth, adapters.SizeAdapter.getHeight(drawScope.getSize()));
        adapters.DrawScopeAdapter.drawRect(drawScope, this.barColor, barSize, 122);
        return kotlin.Unit.INSTANCE;
    }
}
