package app.swipe

import events.EventSink

class CollectStateAction(
    val host: EventSink,
    val argument: Any?
) {
    /**
     * Each call sends the captured argument to the host's channel.
     */
    suspend operator fun invoke() {
        val channel = host.channel
        channel.send(argument)
    }
}
