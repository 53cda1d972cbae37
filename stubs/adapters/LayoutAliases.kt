// Adapters: Compose UI's layout interfaces, the real types under their own names.
package adapters

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope

typealias Measurable = androidx.compose.ui.layout.Measurable
