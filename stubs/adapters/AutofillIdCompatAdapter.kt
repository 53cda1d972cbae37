// Adapter: androidx.core's AutofillIdCompat, held; [autofillId] is its toAutofillId(), the wrapped
// android AutofillId.
package adapters

import androidx.core.view.autofill.AutofillIdCompat

class AutofillIdCompatAdapter(@JvmField val compat: AutofillIdCompat) {
    @JvmField
    val autofillId: Any = compat.toAutofillId()

    companion object {
        /** The wrapper of an id, or null for none. */
        @JvmStatic
        fun of(compat: AutofillIdCompat?): AutofillIdCompatAdapter? = compat?.let(::AutofillIdCompatAdapter)
    }
}
