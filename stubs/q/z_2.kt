// Adapter: the machine name of Compose's PaddingValues.
package q

import androidx.compose.foundation.layout.PaddingValues

interface z_2 : PaddingValues
