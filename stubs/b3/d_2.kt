// Adapter: the machine name of kotlinx.coroutines' ContextScope.
package b3

import kotlin.coroutines.CoroutineContext

class d_2(override val coroutineContext: CoroutineContext) : W2.x_2
