// Adapter: Compose foundation's NoOpOnDragStarted, the draggable's start callback that does
// nothing, private to the library.
package adapters

class NoOpOnDragStarted : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, offset: Any?, continuation: Any?): Any? = Unit
}
