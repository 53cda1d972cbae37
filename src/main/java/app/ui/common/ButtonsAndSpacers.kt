@file:JvmName("ButtonsAndSpacers")

package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppText
import app.ui.theme.AppTheme
import adapters.TextStyleAdapter

/** A text that acts as a button, drawn in the primary colour. */
@JvmName("Button")
@Composable
fun TextActionButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 6.dp, vertical = 2.dp),
    style: TextStyleAdapter = AppTheme.typography.body,
    onClick: () -> Unit,
    text: String
) {
    Box(modifier.clickable(onClick).padding(contentPadding)) {
        AppText(text, style = style, color = AppTheme.colorScheme.primary)
    }
}

/** Space of the given height, in a column. */
@JvmName("Spacer")
@Composable
fun VerticalSpacer(size: Dp) = EmptySpacer(Modifier.height(size))

/** Space of the given width, in a row. */
@JvmName("SpacerVariant")
@Composable
fun HorizontalSpacer(size: Dp) = EmptySpacer(Modifier.width(size))
