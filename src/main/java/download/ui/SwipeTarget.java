package download.ui;

/**
 * The base of the task actions a download row hands its click handler: ExistingFileState (open the
 * file), ResumableState (pause the running job), ReadyState (resume), ItemState (delete the record).
 */
public abstract class SwipeTarget {
}
