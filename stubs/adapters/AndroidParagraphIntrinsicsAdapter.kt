// Adapter: Compose text's AndroidParagraphIntrinsics, held: [fontFamilyResolver] is its font
// family resolver, [resolvedTypefaces] its resolved typefaces (a private field, reached by name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package adapters

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import util.Hidden

class AndroidParagraphIntrinsicsAdapter(@JvmField val intrinsics: AndroidParagraphIntrinsics) {
    val fontFamilyResolver: Any
        get() = FontFamilyResolverAdapter(intrinsics.fontFamilyResolver)

    var resolvedTypefaces: TypefaceDirtyTrackerLinkedListAdapter?
        get() = Hidden.get(intrinsics, "resolvedTypefaces")?.let { TypefaceDirtyTrackerLinkedListAdapter(it) }
        set(value) = Hidden.set(intrinsics, "resolvedTypefaces", value?.list)
}
