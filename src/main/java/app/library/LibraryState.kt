package app.library

/** The downloads screen's state. */
class LibraryState
