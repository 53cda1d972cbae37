// Adapter: the machine name of Compose's Offset, boxed (an Offset is a packed long on the JVM).
package U

class c_2(@JvmField val a_3: Long)
