// Placeholder for the UI kit's text (see TextComposables.java beside it); delete with it.
package app.ui.theme

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PendingText(modifier: O.l_2?, text: String, textStyle: v0.z_2?) {
    BasicText(text, modifier ?: Modifier, (textStyle ?: AppTheme.typography.body).textStyle)
}
