// Adapter: Compose foundation's Orientation, held.
package adapters

class OrientationAdapter(@JvmField val orientation: androidx.compose.foundation.gestures.Orientation)
