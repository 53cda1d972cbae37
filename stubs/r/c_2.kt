// Adapter: LazyItemScope under a machine name.
package r

import androidx.compose.foundation.lazy.LazyItemScope

interface c_2 : LazyItemScope
