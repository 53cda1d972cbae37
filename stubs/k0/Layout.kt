// Adapters: machine names of Compose UI's layout interfaces and scopes (the real types, by alias).
package k0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** LayoutCoordinates. */
typealias n = LayoutCoordinates

/** MeasureScope. */
typealias C_2 = MeasureScope

/** Placeable.PlacementScope. */
typealias G_2 = Placeable.PlacementScope

/** Measurable. */
typealias z_2 = Measurable
