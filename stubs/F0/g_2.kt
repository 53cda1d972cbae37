// Adapter: TextAlign equality (a TextAlign is an int on the JVM).
package F0

object g_2 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}
