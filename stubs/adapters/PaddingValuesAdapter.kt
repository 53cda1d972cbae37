// Adapter: Compose foundation-layout's PaddingValues.
package adapters

import androidx.compose.foundation.layout.PaddingValues

interface PaddingValuesAdapter : PaddingValues
