package app.ui.state

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** A saveable state registry restored from [restored]; it saves what its parent can save. */
class RegistryStateHolder(parent: SaveableStateRegistry?, restored: Map<String, List<Any?>>) :
    SaveableStateRegistry by SaveableStateRegistry(restored, { parent?.canBeSaved(it) ?: true })
