package app.library;

/** Placeholder (see build/pending/README.md). */
public final class LibraryState {}
