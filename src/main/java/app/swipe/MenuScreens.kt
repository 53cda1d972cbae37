@file:JvmName("MenuScreens")

package app.swipe

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme

// The screens that the home menu pushes (StartupTask kinds 5 and 6). Their bodies come with their
// own issues; until then each shows its title.

private val downloadsContent: @Composable () -> Unit = { BasicText("下载管理", style = AppTheme.typography.title.textStyle) }

private val historyContent: @Composable () -> Unit = { BasicText("历史记录", style = AppTheme.typography.title.textStyle) }

/** 下载管理. */
@JvmField
val downloads = K.b_2(-1, downloadsContent, true)

/** 历史记录. */
@JvmField
val history = K.b_2(-2, historyContent, true)
