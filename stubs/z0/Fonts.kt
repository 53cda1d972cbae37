// Adapters: machine names of Compose text's font resolution (FontFamily, FontStyle, FontSynthesis,
// TypefaceRequest, TypefaceResult.Immutable and the FontFamily resolver), held.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package z0

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import util.Hidden

/** FontFamily. */
class b_2(@JvmField val family: FontFamily)

/** FontStyle, boxed. */
class h_2(@JvmField val a: Int)

/** FontSynthesis, boxed. */
class i_2(@JvmField val a: Int)

/** TypefaceResult.Immutable; [i] is its value. */
class p_2(@JvmField val result: TypefaceResult.Immutable) {
    @JvmField
    val i: Any? = result.value
}

/** TypefaceRequest(fontFamily, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey). */
class o_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Any?,
) {
    val request: TypefaceRequest
        get() = TypefaceRequest((a as b_2?)?.family, (b as? j_2)?.fontWeight ?: b as FontWeight, FontStyle(c), FontSynthesis(d), e)
}

/** The FontFamily resolver: [b] resolves a family, [a] a request. */
class e_2(@JvmField val resolver: FontFamily.Resolver) {
    /** resolve(family, weight, style, synthesis): an immutable result as [p_2], else the State. */
    fun b(family: b_2?, weight: j_2, style: Int, synthesis: Int): Any? {
        val result = resolver.resolve(family?.family, weight.fontWeight, FontStyle(style), FontSynthesis(synthesis))
        return if (result is TypefaceResult.Immutable) p_2(result) else result
    }

    /** resolve(request); [Value.i] is the resolved value. */
    fun a(request: o_2) = Value(Hidden.call(resolver, "resolve", request.request) as State<*>)

    class Value(@JvmField val state: State<*>) {
        @JvmField
        val i: Any? = state.value
    }
}
