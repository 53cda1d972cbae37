// Adapter: Compose's IntOffset (a value class) as its packed Long, for the Java classes.
package adapters

object IntOffsetAdapter {
    /** IntOffset(x, y), packed. */
    @JvmStatic
    fun IntOffset(x: Int, y: Int): Long = androidx.compose.ui.unit.IntOffset(x, y).packedValue
}
