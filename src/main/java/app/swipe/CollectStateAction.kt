/*
 * Sends the stored argument into the host's channel when the suspend body runs.
 */
package app.swipe

import events.EventSink

class CollectStateAction(
    val host: EventSink,
    val argument: Any?
) : SuspendBody() {
    constructor(host: EventSink, argument: Any?, continuation: Any?) : this(host, argument)

    override suspend operator fun invoke() {
        val channel = host.channel
        channel.send(argument)
    }
}
