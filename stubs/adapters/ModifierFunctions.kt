// Adapter: Compose UI's Composer.materialize(modifier), which the library keeps hidden from Java
// callers: composed modifiers are built with this composer and the composition locals injected.
package adapters

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierFunctions {
    /** Composer.materialize(modifier). */
    @JvmStatic
    fun materialize(composer: adapters.ComposerAdapter, modifier: Modifier): Modifier = composer.real.materialize(modifier)
}
