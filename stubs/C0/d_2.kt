// Adapter: the machine name of Compose text's AndroidParagraphIntrinsics, held: [e] is its font
// family resolver, [j] its resolved typefaces (a private field, reached by name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package C0

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import util.Hidden

class d_2(@JvmField val intrinsics: AndroidParagraphIntrinsics) {
    val e: Any
        get() = z0.e_2(intrinsics.fontFamilyResolver)

    var j: B0.a_2?
        get() = Hidden.get(intrinsics, "resolvedTypefaces")?.let { B0.a_2(it) }
        set(value) = Hidden.set(intrinsics, "resolvedTypefaces", value?.list)
}
