@file:JvmName("ComposeHelpers2Kt")

package app.ui.common

import androidx.compose.runtime.Composable
import net.zendezo.FileInfo

// Placeholder (see build/pending/README.md): ComposeHelpers2.kt's FileInfoDialog.

@Composable
fun FileInfoDialog(file: FileInfo) {}
