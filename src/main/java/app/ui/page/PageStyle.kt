package app.ui.page

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The page screen's panel and scrim colour, and the home screen's side padding. */
object PageStyle {
    val panelColor = Color(0xCC202020)
    val screenPadding = 12.dp
}
