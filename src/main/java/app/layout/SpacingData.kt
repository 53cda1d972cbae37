package app.layout

import androidx.compose.ui.Alignment

/** Box's measure policy data: the alignment of children that set none themselves. */
class SpacingData(val alignment: Alignment)
