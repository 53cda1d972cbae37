// Adapter: the machine name of Compose's ScrollState, held.
package l

class m0_2(@JvmField val state: androidx.compose.foundation.ScrollState)
