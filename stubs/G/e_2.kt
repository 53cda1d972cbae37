// Adapter: the machine name of AutofillIdCompat; [i] is the wrapped android AutofillId.
package G

import androidx.core.view.autofill.AutofillIdCompat

class e_2(@JvmField val compat: AutofillIdCompat) {
    @JvmField
    val i: Any = compat.toAutofillId()

    companion object {
        /** The wrapper of an id, or null for none. */
        @JvmStatic
        fun of(compat: AutofillIdCompat?): e_2? = compat?.let(::e_2)
    }
}
