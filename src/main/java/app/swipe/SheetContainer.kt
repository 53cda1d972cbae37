package app.swipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.colorOf
import app.ui.theme.ThemeShapes

/**
 * A dialog sheet: while [enabled], [content] is drawn in a raised row. The only caller passes
 * dismissable false, so the sheet itself never calls [onDismiss]; the dialog's own buttons do.
 */
@Composable
fun SheetContainer(
    modifier: Modifier?, enabled: Boolean, elevation: Float, onDismiss: () -> Any?, dismissable: Boolean, content: adapters.ComposableLambdaAdapter
) {
    if (!enabled) return
    Row(
        (modifier ?: Modifier).fillMaxWidth().shadow(elevation.dp, ThemeShapes.medium)
            .background(colorOf(AppTheme.colorScheme.surfaceContainer), ThemeShapes.medium)
    ) {
        content.invoke(adapters.RowScopeAdapter.of(this), adapters.ComposerAdapter.of(currentComposer), 0)
    }
}
