/*
 * Starts the app. onCreate records the application context and this activity in shared globals,
 * then sets the Compose content to BrowserScreen.Screen. It passes that call the home route, the
 * themed wrapper and the current composer. The two composable lambdas are built once in the
 * companion and each is wrapped in a ComposableLambdaAdapter.
 */
package wrth.app.browser

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.swipe.BrowserScreen
import app.ui.common.HomeRoute
import app.ui.common.appActivity
import app.ui.common.appContext
import app.ui.theme.AppTheme
import app.ui.theme.colorOf

/** The program's start: the screen stack with the home screen at its bottom. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both globals are set before setContent, so composables that read appContext or
        // appActivity in the first composition already see this activity's values.
        appContext = applicationContext
        appActivity = this
        setContent { BrowserScreen.Screen(home, themed, adapters.ComposerAdapter.of(currentComposer), 0) }
    }

    companion object {
        private val homeBlock: @Composable () -> Unit = { HomeRoute() }
        private val home = adapters.ComposableLambdaAdapter(1, homeBlock, true)

        /** The theme around each screen: its surface under the content, which covers the screen below. */
        private val themedBlock: @Composable (Any?) -> Unit = { content ->
            Box(Modifier.fillMaxSize().background(colorOf(AppTheme.colorScheme.surface))) {
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
            }
        }
        private val themed = adapters.ComposableLambdaAdapter(2, themedBlock, true)
    }
}
