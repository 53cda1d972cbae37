// Reads and calls private members of the real Compose classes that adapters hold (Kotlin cannot
// name private members, even with the visibility suppression).
package util

internal object Hidden {
    private fun field(owner: Class<*>, name: String) =
        owner.getDeclaredField(name).apply { isAccessible = true }

    fun get(obj: Any, name: String): Any? = field(obj.javaClass, name).get(obj)

    fun set(obj: Any, name: String, value: Any?) = field(obj.javaClass, name).set(obj, value)

    fun call(obj: Any, name: String, vararg args: Any?): Any? =
        obj.javaClass.declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(obj, *args)
}
