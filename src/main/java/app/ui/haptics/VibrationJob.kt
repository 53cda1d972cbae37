package app.ui.haptics

import android.os.Vibrator
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollBy
import app.ui.common.vibrateTick
import app.swipe.SuspendBody
import kotlin.coroutines.Continuation

/**
 * The rotary-scroll job: a tick of vibration, then the scroll by the event's pixels along the
 * orientation. Launched as a coroutine body (scope, continuation).
 */
class VibrationJob(
    val vibrator: Vibrator,
    val scrollState: adapters.ScrollStateAdapter,
    val orientation: adapters.OrientationAdapter,
    val event: adapters.RotaryScrollEventAdapter,
    continuation: Continuation<*>?
) : SuspendBody() {
    override suspend fun invoke() {
        vibrateTick(vibrator)
        scrollState.state.scrollBy(
            if (orientation.orientation == Orientation.Vertical) event.verticalScrollPixels else event.event.horizontalScrollPixels
        )
    }
}
