/*
 * Wraps two screen contents in ComposableLambdaAdapter fields, which Java reads as static fields
 * of MenuScreens.
 */
@file:JvmName("MenuScreens")

package app.swipe

import androidx.compose.runtime.Composable
import app.browser.delegate.FileShareHandler
import app.browser.prefs.DownloadTask
import app.history.HistoryScreen
import app.ui.common.DeleteConfirmDialog

// The screens that the home menu pushes (StartupTask kinds 5 and 6).

private val downloadsContent: @Composable () -> Unit = { DeleteConfirmDialog(FileShareHandler(10).asHandler()) }

private val historyContent: @Composable () -> Unit = { HistoryScreen() }

/** 下载管理. */
@JvmField
val downloads = adapters.ComposableLambdaAdapter(-1, downloadsContent, true)

/** 历史记录. */
@JvmField
val history = adapters.ComposableLambdaAdapter(-2, historyContent, true)

/**
 * The cast checks only that the handler is a one-argument function; Kotlin cannot check the
 * DownloadTask parameter type at runtime.
 */
@Suppress("UNCHECKED_CAST")
private fun FileShareHandler.asHandler() = this as (DownloadTask) -> Unit
