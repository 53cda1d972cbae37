// Adapters for Compose text's font resolution (FontFamily, FontStyle, FontSynthesis,
// TypefaceRequest, TypefaceResult.Immutable and the FontFamily resolver), held.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package adapters

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import util.Hidden

/** FontFamily. */
class FontFamilyAdapter(@JvmField val family: FontFamily)

/** FontStyle, boxed. */
class FontStyleAdapter(@JvmField val value: Int)

/** FontSynthesis, boxed. */
class FontSynthesisAdapter(@JvmField val value: Int)

/** TypefaceResult.Immutable; [value] is its value. */
class ImmutableTypefaceResultAdapter(@JvmField val result: TypefaceResult.Immutable) {
    @JvmField
    val value: Any? = result.value
}

/** TypefaceRequest(fontFamily, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey). */
class TypefaceRequestAdapter(
    @JvmField val fontFamily: Any?,
    @JvmField val fontWeight: Any?,
    @JvmField val fontStyle: Int,
    @JvmField val fontSynthesis: Int,
    @JvmField val resourceLoaderCacheKey: Any?,
) {
    val request: TypefaceRequest
        get() = TypefaceRequest((fontFamily as FontFamilyAdapter?)?.family, (fontWeight as? FontWeightAdapter)?.fontWeight ?: fontWeight as FontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis), resourceLoaderCacheKey)
}

/** The FontFamily resolver: [resolve] resolves a family or a request. */
class FontFamilyResolverAdapter(@JvmField val resolver: FontFamily.Resolver) {
    /** resolve(family, weight, style, synthesis): an immutable result as [ImmutableTypefaceResultAdapter], else the State. */
    fun resolve(family: FontFamilyAdapter?, weight: FontWeightAdapter, style: Int, synthesis: Int): Any? {
        val result = resolver.resolve(family?.family, weight.fontWeight, FontStyle(style), FontSynthesis(synthesis))
        return if (result is TypefaceResult.Immutable) ImmutableTypefaceResultAdapter(result) else result
    }

    /** resolve(request); [Value.value] is the resolved value. */
    fun resolve(request: TypefaceRequestAdapter) = Value(Hidden.call(resolver, "resolve", request.request) as State<*>)

    class Value(@JvmField val state: State<*>) {
        @JvmField
        val value: Any? = state.value
    }
}
