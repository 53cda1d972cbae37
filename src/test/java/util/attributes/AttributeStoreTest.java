/*
 * Tests AttributeStore lookups keyed by ktor's AttributeKey: a missing key yields null or throws,
 * computeIfAbsent stores one value per key, and set replaces it. It also checks StateHolder's
 * lookup on an empty map.
 */
package util.attributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.state.StateHolder;
import io.ktor.util.AttributeKey;
import kotlin.Unit;
import org.junit.Test;

public class AttributeStoreTest {
  @Test
  public void storesLooksUpAndComputesOncePerKey() {
    AttributeStore store = new AttributeStore();
    AttributeKey<String> key = new AttributeKey<>("name");
    assertNull(store.getOrNull(key));
    IllegalStateException missing = assertThrows(IllegalStateException.class, () -> store.require(key));
    assertEquals("No instance for key AttributeKey: name", missing.getMessage());
    // A new String instance lets assertSame prove that the stored object is returned rather than
    // the second value.
    String first = store.computeIfAbsent(key, () -> new String("first"));
    assertSame(first, store.computeIfAbsent(key, () -> "second"));
    store.set(key, "set");
    assertEquals("set", store.require(key));
    assertEquals(1, store.getMap().size());
  }

  @Test
  public void stateHolderFindsNothingInItsEmptyMap() {
    assertNull(new StateHolder().lookup("key"));
    // A null key throws rather than returning null.
    assertThrows(NullPointerException.class, () -> new StateHolder().lookup(null));
  }
}
