@file:JvmName("TitleBarHelpers")

package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import wrth.app.browser.MainActivity

/** The running activity; reading it before MainActivity starts throws. */
lateinit var appActivity: MainActivity

/** A screen's header: its content centred at the top, below the round screen's edge. */
@JvmName("TitleContent")
@Composable
fun ScreenHeader(content: @Composable () -> Any?) {
    Box(Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 4.dp), contentAlignment = Alignment.Center) {
        content()
    }
}
