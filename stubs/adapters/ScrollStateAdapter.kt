// Adapter: Compose foundation's ScrollState, held.
package adapters

class ScrollStateAdapter(@JvmField val state: androidx.compose.foundation.ScrollState)
