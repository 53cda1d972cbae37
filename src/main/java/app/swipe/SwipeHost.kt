package app.swipe

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The swipe-back stack, fed the latest push or pop; its body (ScreenContent kind 1) knows the width. */
@Composable
fun SwipeHost(state: SwipeState?) {
    BoxWithConstraints {
        ScreenContent(state, 1).invoke(adapters.BoxWithConstraintsScopeAdapter(this), adapters.ComposerAdapter.of(currentComposer), 0)
    }
}
