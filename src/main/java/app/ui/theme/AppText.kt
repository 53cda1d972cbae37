package app.ui.theme

import adapters.ComposerAdapter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import adapters.TextStyleAdapter

/**
 * The app's text, [TextComposables.Text], for Kotlin callers: a null style takes the body style and
 * an unspecified color the local text color.
 */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, style: TextStyleAdapter? = null, color: Long = Color.Unspecified.value.toLong()) {
    val defaults = 0x40 or (if (style == null) 4 else 0) or (if (color == Color.Unspecified.value.toLong()) 8 else 0)
    TextComposables.Text(modifier, text, style, color, true, 1, null, 0, ComposerAdapter.of(currentComposer), 0, defaults)
}
