// Adapter: the machine name of Compose's Orientation, held.
package o

class o0(@JvmField val orientation: androidx.compose.foundation.gestures.Orientation)
