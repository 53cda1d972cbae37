package app.swipe

/** What the swipe host is sent through ContentHost.channel: a push ([ActiveDialogState]) or a pop. */
open class SwipeState

/** Pop: slide the top screen out and remove it. */
object SwipeTargetNode : SwipeState()
