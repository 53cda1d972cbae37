package net.zendezo

import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/** An HTTP server on 127.0.0.1: each connection's request head goes to [reply], then it is closed. */
class LocalServer(reply: (head: String, out: OutputStream) -> Unit) : AutoCloseable {
    private val socket = ServerSocket(0, 8, InetAddress.getLoopbackAddress())
    val url = "http://127.0.0.1:${socket.localPort}"
    val requests = CopyOnWriteArrayList<String>()

    init {
        thread(isDaemon = true) {
            while (true) {
                (try { socket.accept() } catch (e: IOException) { break }).use {
                    val reader = it.getInputStream().bufferedReader()
                    val head = generateSequence(reader::readLine).takeWhile(String::isNotEmpty).joinToString("\n")
                    requests += head
                    reply(head, it.getOutputStream())
                }
            }
        }
    }

    override fun close() = socket.close()
}

/** Writes a response whose Content-Length is [length]; [header] lines end with CRLF. */
fun OutputStream.respond(status: String, body: ByteArray, length: Int = body.size, header: String = "") =
    write("HTTP/1.1 $status\r\nContent-Length: $length\r\nConnection: close\r\n$header\r\n".toByteArray() + body)
