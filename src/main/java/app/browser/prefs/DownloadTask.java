/*
 * Describes one download as an immutable value: a url, a local path and an optional content
 * length. A lazy TaskOutputFactory builds its DownloadInfo on first use. DownloadTaskSerializer
 * creates it through the mask constructor, which rejects input that lacks any of the three
 * elements.
 */
package app.browser.prefs;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.LazyKt;

public final class DownloadTask {
  @NotNull
  public static final DownloadTaskCompanion Companion = new DownloadTaskCompanion();
  public final String url;
  public final String localPath;
  public final Long contentLength;
  /**
   * Holds the DownloadInfo built from url, localPath and contentLength; the factory runs on first
   * access.
   */
  public final Lazy lazyOutput;

  // All three elements are required.
  public DownloadTask(int seen, String url, String localPath, Long contentLength) {
    // 7 is bits 1, 2 and 4 together. For example, seen = 3 (no contentLength) fails, even though
    // contentLength itself may be null.
    if (7 == (seen & 7)) {
      this.url = url;
      this.localPath = localPath;
      this.contentLength = contentLength;
      this.lazyOutput = LazyKt.lazy(new TaskOutputFactory(this, 0));
    } else {
      // throwMissingFieldException always throws. The throw null below only ends the branch so the
      // final fields count as definitely assigned.
      PluginExceptionsKt.throwMissingFieldException(seen, 7, DownloadTaskSerializer.descriptor);
      throw null;
    }
  }

  public DownloadTask(String url, String localPath, Long contentLength) {
    this.url = url;
    this.localPath = localPath;
    this.contentLength = contentLength;
    this.lazyOutput = LazyKt.lazy(new TaskOutputFactory(this, 1));
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DownloadTask)) {
      return false;
    } else {
      DownloadTask task = (DownloadTask) other;
      if (!Intrinsics.areEqual(this.url, task.url)) {
         return false;
      } else if (!Intrinsics.areEqual(this.localPath, task.localPath)) {
         return false;
      } else {
        return Intrinsics.areEqual(this.contentLength, task.contentLength);
      }
    }
  }

  @Override
  public final int hashCode() {
    int urlHash = this.url.hashCode();
    int localPathHash = this.localPath.hashCode();
    // contentLength may be null, which hashes to 0.
    Long length = this.contentLength;
    int lengthHash;
    if (length == null) {
      lengthHash = 0;
    } else {
      lengthHash = length.hashCode();
    }

    return (urlHash * 31 + localPathHash) * 31 + lengthHash;
  }

  @Override
  public final String toString() {
    return "Task(url=" + this.url + ", localPath=" + this.localPath + ", contentLength=" + this.contentLength + ')';
  }
}
