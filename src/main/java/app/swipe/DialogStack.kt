package app.swipe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf

/** Something drawn over a screen while it is visible. */
interface Overlay {
    fun isVisible(): Boolean

    @Composable
    fun Content()
}

/** The dialogs shown over a screen; the top one is drawn as a sheet and removes itself on dismiss. */
class DialogStack : Overlay {
    val dialogs = mutableStateListOf<StackedDialog>()

    override fun isVisible() = dialogs.isNotEmpty()

    @Composable
    override fun Content() {
        val top = dialogs.lastOrNull() ?: return
        CompositionLocalProvider(ComposeDefaults.defaultsLocal.local provides top) {
            ScreenRenderer(top.content, 0).invoke(adapters.ComposerAdapter.of(currentComposer), 0)
        }
    }
}
