@file:JvmName("ComposeHelpersKt")

package app.ui.common

import androidx.compose.runtime.Composable

// Placeholder (see build/pending/README.md): ComposeHelpers.kt's BrowserRoute and MenuEntry.

@Composable
fun BrowserRoute(initUrl: String) {}

@Composable
fun MenuEntry(text: String, onClick: () -> Unit) {}
