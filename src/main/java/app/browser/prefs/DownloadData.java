/*
 * Stores download preferences as an immutable StorageEntity: whether to use the system downloader,
 * and a list of DownloadTask entries. DownloadDataSerializer builds it through the mask
 * constructor, which supplies false and an empty list for elements that were not read.
 */
package app.browser.prefs;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import org.jetbrains.annotations.NotNull;

import storage.StorageEntity;

public final class DownloadData implements StorageEntity {
  @NotNull
  public static final DownloadDataCompanion Companion = new DownloadDataCompanion();
  /**
   * Slot 1 serializes taskList element by element with DownloadTaskSerializer. Slot 0 is null
   * because the serializer handles the boolean with BooleanSerializer.
   */
  public static final KSerializer[] childSerializers = new KSerializer[]{
      null, new ArrayListSerializer(DownloadTaskSerializer.INSTANCE)
  };
  public final boolean useSystemDownloader;
  public final List taskList;

  // Elements missing from the mask get their default values.
  public DownloadData(int seen, boolean useSystemDownloader, List taskList) {
    // For example, seen = 1 keeps the decoded flag but sets taskList to the empty list.
    this.useSystemDownloader = (seen & 1) == 0 ? false : useSystemDownloader;
    if ((seen & 2) == 0) {
      this.taskList = EmptyList.INSTANCE;
    } else {
      this.taskList = taskList;
    }

  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DownloadData)) {
      return false;
    } else {
      DownloadData data = (DownloadData) other;
      if (this.useSystemDownloader != data.useSystemDownloader) {
         return false;
      } else {
         return kotlin.jvm.internal.Intrinsics.areEqual(this.taskList, data.taskList);
      }
    }
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.useSystemDownloader) * 31 + this.taskList.hashCode();
  }

  @Override
  public final String toString() {
    return "DownloadData(useSystemDownloader=" + this.useSystemDownloader + ", taskList=" + this.taskList + ')';
  }

  /**
   * Takes the list first, unlike the field order.
   */
  public DownloadData(List taskList, boolean useSystemDownloader) {
    this.useSystemDownloader = useSystemDownloader;
    this.taskList = taskList;
  }
}
