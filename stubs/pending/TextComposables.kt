// Pending stand-in, not an adapter: the UI kit's Text (issue 4 brings the first commit's
// app/ui/theme/TextComposables.java into the build). Only the call shape DownloadItemRow and
// DownloadScreenContent use; delete stubs/pending/ when TextComposables.java leaves build/left-out.txt.
@file:JvmName("TextComposables")

package app.ui.theme

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Text(
    modifier: O.l_2? = null,
    text: String,
    textStyle: v0.z_2? = null,
    color: Long = 0L,
    softWrap: Boolean = true,
    overflow: Int = 1,
    lineLimits: Any? = null,
    textAlign: Int = 0
) {
    BasicText(text, modifier ?: Modifier, (textStyle ?: AppTheme.typography.body).textStyle)
}
