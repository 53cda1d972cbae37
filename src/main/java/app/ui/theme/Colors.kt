package app.ui.theme

import androidx.compose.ui.graphics.Color

/** A colour of [ColorScheme] (a packed long) as a Compose Color. */
fun colorOf(packed: Long) = Color(packed.toULong())
