package app.actions

/** What the page screen is asked to do: a control-panel button, a typed address or a rotary scroll. */
abstract class NavAction

/** Back in the page history. */
object NavBack : NavAction() {
    @JvmField
    val Instance = this
}

/** Forward in the page history. */
object NavForward : NavAction() {
    @JvmField
    val Instance = this
}

/** Switches between the round and the square page layout. */
object NavRefresh : NavAction() {
    @JvmField
    val Instance = this
}

/** Enlarges the page. */
object NavZoomIn : NavAction() {
    @JvmField
    val Instance = this
}

/** Shrinks the page. */
object NavZoomOut : NavAction() {
    @JvmField
    val Instance = this
}

/** Closes the page screen. */
object NavClose : NavAction() {
    @JvmField
    val Instance = this
}
