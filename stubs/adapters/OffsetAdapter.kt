// Adapter: Compose's Offset, boxed (an Offset is a packed long on the JVM).
package adapters

class OffsetAdapter(@JvmField val packedValue: Long)
