// Adapter: the machine name of kotlinx.coroutines' Flow.
package Z2

import kotlinx.coroutines.flow.Flow

interface b_2 : Flow<Any?>
