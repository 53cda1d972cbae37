package app.ui.compose

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The flag of the global snapshot write signal (as in compose-ui's GlobalSnapshotManager, whose own
 * flag is private): set when a signal is sent, cleared by whoever consumes it.
 */
object GlobalChangeSignal {
    val startedFlag = AtomicBoolean(false)
}
