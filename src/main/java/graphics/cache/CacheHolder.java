/*
 * Owns one int-keyed mutable map, created empty for each instance.
 */
package graphics.cache;

import adapters.MutableIntObjectMapAdapter;

public final class CacheHolder {

    public final MutableIntObjectMapAdapter cache = new MutableIntObjectMapAdapter();
}
