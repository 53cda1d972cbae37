package app.actions;

/** Placeholder (see build/pending/README.md). */
public final class ScreenState {}
