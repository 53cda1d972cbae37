// Adapter: kotlin.reflect.KProperty as a type the Java classes name.
package adapters

interface KPropertyAdapter
