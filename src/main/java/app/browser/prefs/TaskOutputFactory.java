package app.browser.prefs;

import net.zendezo.DownloadInfo;

import kotlin.jvm.functions.Function0;

/**
 * Lazily builds a DownloadInfo from the task's url, local path and length. The variant records
 * which DownloadTask constructor made it.
 */
public final class TaskOutputFactory implements Function0 {
  public final int variant;
  public final DownloadTask task;

  public TaskOutputFactory(DownloadTask task, int variant) {
    this.variant = variant;
    this.task = task;
  }

  // Both variants build the same request from the task.
  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        {
          DownloadTask task = this.task;
          return new DownloadInfo(task.url, task.localPath, task.contentLength);
        }
      default:
        {
          DownloadTask task = this.task;
          return new DownloadInfo(task.url, task.localPath, task.contentLength);
        }
    }
  }
}
