/*
 * Holds values of any type under typed keys in a concurrent map, and hands them back cast to the
 * key's type.
 */
package util.attributes

import java.util.concurrent.ConcurrentHashMap

class AttributeStore {
    val attributes: ConcurrentHashMap<AttributeKey<*>, Any> = ConcurrentHashMap()

    val map: MutableMap<AttributeKey<*>, Any>
        get() = attributes

    fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        // If two callers race, putIfAbsent keeps the first stored value and the other block's
        // result is dropped.
        return attributes[key] as T? ?: block().let { value ->
            attributes.putIfAbsent(key, value) ?: value
        } as T
    }


    fun <T : Any> require(key: AttributeKey<T>): T {
        return getOrNull(key) ?: throw IllegalStateException("No instance for key $key")
    }


    fun <T : Any> getOrNull(key: AttributeKey<T>): T? {
        return map[key] as T?
    }


    operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        map.put(key, value)
    }

}
