// Adapter: the machine name of kotlin's Ref.IntRef; [i] is its element.
package N2

class p_2(@JvmField var i: Int)
