// Adapter: Compose's IntOffset (a value class, a packed Long on the JVM): boxed as [packedValue], and
// IntOffset(x, y) as its packed Long, for the Java classes.
package adapters

class IntOffsetAdapter(@JvmField val packedValue: Long) {
    companion object {
        /** IntOffset(x, y), packed. */
        @JvmStatic
        fun IntOffset(x: Int, y: Int): Long = androidx.compose.ui.unit.IntOffset(x, y).packedValue
    }
}
