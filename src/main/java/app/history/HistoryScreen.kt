/*
 * Lays out a column with a centred header and a lazy list below it. FileShareHandler(12) receives
 * the list's scope through an adapter and fills in the rows.
 */
package app.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browser.delegate.FileShareHandler
import app.ui.common.ScreenHeader
import app.ui.theme.AppText
import app.ui.theme.AppTheme

/** The screen that 历史记录 opens: a title over the visited pages, grouped by clock hour. */
@Composable
fun HistoryScreen() {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        ScreenHeader { AppText("历史记录", style = AppTheme.typography.title) }
        // weight(1f) gives the list all the height left under the header; rows sit 3dp apart, with
        // 16dp at each side.
        LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            FileShareHandler(12)(adapters.LazyListIntervalContentAdapter(this))
        }
    }
}
