// Adapter: merged stdlib helpers under one machine name.
package T2

object h_2 {
    /** listOf(element). */
    @JvmStatic
    fun K(element: Any?): List<Any?> = listOf(element)

    /** File.readBytes. */
    @JvmStatic
    fun M(file: java.io.File): ByteArray = file.readBytes()

    /** File.writeBytes. */
    @JvmStatic
    fun S(file: java.io.File, bytes: ByteArray) = file.writeBytes(bytes)
}
