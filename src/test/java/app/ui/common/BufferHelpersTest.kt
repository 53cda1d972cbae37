/*
 * Tests byte-buffer and char copy helpers on a 12-byte source holding 0 to 11, plus writeBuffer on
 * a small WriteSession. copyTo fills the destination's remaining room from a source offset without
 * moving the source. writeBuffer copies a whole buffer and commits its size, or throws when it
 * does not fit before the limit. copyChars copies a range of a CharSequence into an array at an
 * offset.
 */
package app.ui.common

import io.ktor.utils.io.core.InsufficientSpaceException
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BufferHelpersTest {
    private val source = ByteBuffer.wrap(ByteArray(12) { it.toByte() })

    private fun bytes(buffer: ByteBuffer) = ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) }

    @Test
    fun copyToTakesTheDestinationsRoomFromTheOffset() {
        val heap = ByteBuffer.allocate(4)
        // A 4-byte heap destination filled from offset 3 takes bytes 3 to 6 and ends at position
        // 4.
        source.copyTo(heap, 3)
        assertArrayEquals(byteArrayOf(3, 4, 5, 6), heap.array())
        assertEquals(4, heap.position())
        val direct = ByteBuffer.allocateDirect(3)
        // From offset 8 the 3-byte direct buffer takes bytes 8, 9 and 10. It is flipped before
        // reading, and the source position stays at 0.
        source.copyTo(direct, 8)
        direct.flip()
        assertArrayEquals(byteArrayOf(8, 9, 10), bytes(direct))
        assertEquals(0, source.position())
        assertArrayEquals(byteArrayOf(2, 3, 4), bytes(source.sliceBuffer(2, 3)))
    }

    /** A session writing into [destination] up to [limit]. */
    private class Session(override val destination: ByteBuffer, override val limit: Int) : WriteSession {
        override var writePosition = 0

        override fun commit(count: Int) {
            writePosition += count
        }
    }

    @Test
    fun writeBufferCopiesWhatFitsAndRefusesMore() {
        val session = Session(ByteBuffer.allocate(8), 6)
        val heap = ByteBuffer.wrap(byteArrayOf(1, 2, 3, 4))
        session.writeBuffer(heap)
        assertEquals(4, session.writePosition)
        assertEquals(0, heap.remaining())
        // With limit 6 and position 4, the 2 direct bytes fill the room exactly. The 8-byte
        // backing array keeps zeros past the limit.
        session.writeBuffer(ByteBuffer.allocateDirect(2).put(byteArrayOf(5, 6)).flip() as ByteBuffer)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6, 0, 0), session.destination.array())
        // No room is left before the limit, so a one-byte write throws and writePosition stays at
        // 6.
        val error = assertThrows(InsufficientSpaceException::class.java) { session.writeBuffer(ByteBuffer.wrap(byteArrayOf(7))) }
        assertEquals("Not enough free space to write buffer content of 1 bytes, available 0 bytes.", error.message)
        assertEquals(6, session.writePosition)
    }

    @Test
    fun copyCharsCopiesTheRangeThroughWrappers() {
        // copyChars(destination, 1, 2, 5) copies the characters from index 2 up to 5, c d e, into
        // index 1 onward, leaving index 0 as the null char.
        val destination = CharArray(4)
        "abcdef".copyChars(destination, 1, 2, 5)
        assertArrayEquals(charArrayOf('\u0000', 'c', 'd', 'e'), destination)
        WrappedCharSequence("wxyz").copyChars(destination, 0, 0, 2)
        assertArrayEquals(charArrayOf('w', 'x', 'd', 'e'), destination)
    }
}
