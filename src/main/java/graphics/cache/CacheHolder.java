package graphics.cache;

import h.q_2;

/**
 * Each holder owns a separate cache, created along with the holder.
 */
public final class CacheHolder {

    public final q_2 cache = new q_2();
}
