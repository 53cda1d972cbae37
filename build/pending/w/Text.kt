// Placeholders (see build/pending/README.md): TextFieldState and line limits under machine names.
package w

class e_2

class a_3(@JvmField val i: CharSequence)

class f_2 {
    fun b(): a_3 = a_3("")
}
