// Adapters: kotlin.reflect.KProperty ([d_2]) and stdlib and Compose helpers merged under one
// machine name ([h_2]).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T2

import androidx.compose.ui.unit.IntOffset

/** KProperty. */
interface d_2

object h_2 {
    /** IntOffset(x, y), packed. */
    @JvmStatic
    fun d(x: Int, y: Int): Long = IntOffset(x, y).packedValue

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
