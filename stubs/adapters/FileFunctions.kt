// Adapter: kotlin.io's File.readBytes and File.writeBytes as plain calls.
package adapters

object FileFunctions {
    /** File.readBytes. */
    @JvmStatic
    fun readBytes(file: java.io.File): ByteArray = file.readBytes()

    /** File.writeBytes. */
    @JvmStatic
    fun writeBytes(file: java.io.File, bytes: ByteArray) = file.writeBytes(bytes)
}
