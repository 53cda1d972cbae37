// Adapter: kotlinx.coroutines' ContextScope (internal there): a scope holding a context.
package adapters

import kotlin.coroutines.CoroutineContext

class ContextScopeAdapter(override val coroutineContext: CoroutineContext) : CoroutineScopeAdapter
