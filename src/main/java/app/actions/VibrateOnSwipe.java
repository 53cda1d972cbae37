/*
 * Handles rotary scroll input. Each event triggers a haptic tick, then dispatches a NavigateIndex
 * of 60 percent of the event's vertical pixels. It returns true to report the event as consumed.
 */
package app.actions;

import android.os.Vibrator;

import app.ui.common.ComposeHelpersKt;

public final class VibrateOnSwipe implements kotlin.jvm.functions.Function1 {
    public final Vibrator vibrator;
    public final kotlin.jvm.functions.Function1 dispatch;

    public VibrateOnSwipe(Vibrator vibrator, adapters.FunctionReferenceAdapter dispatch) {
        this.vibrator = vibrator;
        this.dispatch = dispatch;
    }

    @Override
    public final Object invoke(Object input) {
        adapters.RotaryScrollEventAdapter event = (adapters.RotaryScrollEventAdapter) input;
        adapters.IntrinsicsAdapter.checkNotNullParameter(event, "it");
        ComposeHelpersKt.vibrateTick(vibrator);
        // For example, 25 px gives 15. The int cast truncates toward zero, so 1 px gives 0.6,
        // which becomes 0 and scrolls nothing.
        NavigateIndex action = new NavigateIndex((int) (event.verticalScrollPixels * 0.6f));
        dispatch.invoke(action);
        return Boolean.TRUE;
    }
}
