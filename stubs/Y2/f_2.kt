// Adapter: the machine name of kotlinx.coroutines' Channel; a real channel is held by [f_2.of].
package Y2

import kotlinx.coroutines.channels.Channel

interface f_2<E> : Channel<E> {
    /** trySend. */
    fun u(element: E): Any? = trySend(element)

    companion object {
        @JvmStatic
        fun <E> of(channel: Channel<E>): f_2<E> = channel as? f_2<E> ?: object : f_2<E>, Channel<E> by channel {}
    }
}
