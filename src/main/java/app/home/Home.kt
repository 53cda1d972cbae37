package app.home

import androidx.compose.runtime.Composable
import app.ui.theme.AppText
import app.ui.theme.AppTheme

/** The home screen's state. */
class HomeState

/** The home screen's header: the app's name. */
val homeHeaderContent: @Composable () -> Unit = { AppText("浏览器", style = AppTheme.typography.titleLarge) }
