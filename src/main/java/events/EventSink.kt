package events

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A channel of events, and the same events as a flow for the one collector. Sending never waits. */
class EventSink {
    val channel = Channel<Any?>(Channel.UNLIMITED)
    val flow: Flow<Any?> = channel.receiveAsFlow()
}
