// Adapter: TextAlign equality (a TextAlign is an int on the JVM).
package adapters

object TextAlignAdapter {
    @JvmStatic
    fun equals(first: Int, second: Int): Boolean = first == second
}
