/*
 * Checks the protobuf store format of BrowserData, DownloadData, DownloadTask and
 * HistoryItemWrapper. Values written to their store files must read back equal, and default values
 * must encode to no bytes. Missing fields must take defaults or be refused, and unknown element
 * indexes must throw. storeAndLoad and load use FileLocator.ensureFile and FileLocator.protoBuf
 * and name each file by the serializer's serial name, as storedState does. A hand-made decoder
 * feeds serializers a single chosen element index, so their structure handling is tested without
 * any bytes.
 */
package app.browser.prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.actions.HistoryItemWrapper;
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.files.FileLocator;

@RunWith(RobolectricTestRunner.class)
public class StoredDataTest {
  private final Context context = ApplicationProvider.getApplicationContext();

  /** Writes the value to its store file, as the store does, and reads the file back. */
  private Object storeAndLoad(KSerializer serializer, Object value) throws Exception {
    // The file is named by the serial name, which the first test compares against the name of the
    // file written.
    File file = FileLocator.ensureFile(context, serializer.getDescriptor().getSerialName());
    Files.write(file.toPath(), FileLocator.protoBuf.encodeToByteArray(serializer, value));
    return load(serializer);
  }

  private Object load(KSerializer serializer) throws Exception {
    File file = FileLocator.ensureFile(context, serializer.getDescriptor().getSerialName());
    return FileLocator.protoBuf.decodeFromByteArray(serializer, Files.readAllBytes(file.toPath()));
  }

  @Test
  public void browserAndDownloadDataComeBackEqualFromTheirFiles() throws Exception {
    Map<Long, List<HistoryItemWrapper>> history = new LinkedHashMap<>();
    // Each time key maps to a list of visits, here two visits under one key.
    history.put(1_700_000_000_000L, List.of(new HistoryItemWrapper("https://a.test/", "A"), new HistoryItemWrapper("https://b.test/", "B")));
    BrowserData browser = new BrowserData(1.2F, history);
    assertEquals(browser, storeAndLoad(BrowserData.Companion.serializer(), browser));
    // listFiles()[0] relies on BrowserData's file being the only one written so far in this test.
    assertEquals("wrth.app.browser.prefs.BrowserData", context.getFilesDir().listFiles()[0].getName());

    DownloadData downloads = new DownloadData(List.of(new DownloadTask("https://a.test/f.bin", "/sdcard/f.bin", 4096L),
        new DownloadTask("https://a.test/g.bin", "/sdcard/g.bin", null)), true);
    assertEquals(downloads, storeAndLoad(DownloadData.Companion.serializer(), downloads));
  }

  @Test
  public void defaultsAreLeftOutAndMissingFieldsTakeDefaults() throws Exception {
    KSerializer serializer = BrowserData.Companion.serializer();
    // Scale 0.8 and an empty history encode to zero bytes, so an empty file decodes back to
    // exactly these values.
    assertArrayEquals(new byte[0], FileLocator.protoBuf.encodeToByteArray(serializer, new BrowserData(0.8F, new LinkedHashMap())));
    // A store file that does not exist yet is created empty and reads as the defaults.
    BrowserData fresh = (BrowserData) load(serializer);
    assertEquals(0.8F, fresh.pageScale, 0F);
    assertEquals(Map.of(), fresh.history);
    // An empty task list contributes no bytes and must still read back as an empty list alongside
    // the flag.
    DownloadData flagOnly = (DownloadData) storeAndLoad(DownloadData.Companion.serializer(), new DownloadData(List.of(), true));
    assertEquals(new DownloadData(List.of(), true), flagOnly);
  }

  /** A decoder whose structure holds one element at the given index (none for -1); it counts the structures left open. */
  private static class OneElementDecoder extends AbstractDecoder {
    private final int index;
    private boolean read;
    /**
     * Counts beginStructure calls minus endStructure calls across every serializer that uses this
     * decoder.
     */
    int open;

    OneElementDecoder(int index) {
      this.index = index;
    }

    @Override
    public SerializersModule getSerializersModule() {
      return SerializersModuleBuildersKt.EmptySerializersModule();
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
      open++;
      return this;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
      open--;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
      // The first call returns the configured index and every later call returns DECODE_DONE. read
      // is never reset, so one instance yields at most one element over its whole life.
      if (read) {
        return CompositeDecoder.DECODE_DONE;
      }
      read = true;
      return index;
    }
  }

  @Test
  public void eachStructureReadIsEnded() {
    // One element-less decoder is reused. BrowserData and DownloadData accept an empty structure,
    // while DownloadTask and HistoryItemWrapper throw for missing fields. The final assertion
    // needs an endStructure for every beginStructure across all four, including the ones that
    // threw.
    OneElementDecoder empty = new OneElementDecoder(CompositeDecoder.DECODE_DONE);
    BrowserData.Companion.serializer().deserialize(empty);
    DownloadData.Companion.serializer().deserialize(empty);
    assertThrows(SerializationException.class, () -> DownloadTask.Companion.serializer().deserialize(empty));
    assertThrows(SerializationException.class, () -> HistoryItemWrapper.Companion.serializer().deserialize(empty));
    assertEquals(0, empty.open);
  }

  /**
   * Each index passed lies outside the serializer's element range, so its generated deserializer
   * throws UnknownFieldException.
   */
  @Test
  public void unknownFieldsAreRefused() {
    // The protobuf format itself skips field numbers that it has no element for; an element index
    // that a serializer does not know is refused.
    assertThrows(UnknownFieldException.class, () -> BrowserData.Companion.serializer().deserialize(new OneElementDecoder(2)));
    assertThrows(UnknownFieldException.class, () -> DownloadData.Companion.serializer().deserialize(new OneElementDecoder(2)));
    assertThrows(UnknownFieldException.class, () -> DownloadTask.Companion.serializer().deserialize(new OneElementDecoder(3)));
  }

  @Test
  public void aTaskMissingOneOfItsFieldsIsRefused() {
    // taskList (field 2) holding one task with url (field 1) and contentLength (field 3) but no localPath.
    byte[] bytes = {0x12, 0x05, 0x0A, 0x01, 'u', 0x18, 0x05};
    SerializationException error = assertThrows(SerializationException.class,
        () -> FileLocator.protoBuf.decodeFromByteArray(DownloadData.Companion.serializer(), bytes));
    // The test requires only that the error message mentions the missing localPath.
    assertEquals(true, error.getMessage().contains("localPath"));
  }
}
