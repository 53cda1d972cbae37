// Adapter for androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf()), handing
// on to a real one.
package adapters

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateObject

class SnapshotStateListAdapter private constructor(private val list: SnapshotStateList<Any?>) :
    MutableList<Any?> by list, StateObject by list, RandomAccess {
    constructor() : this(SnapshotStateList())

    override fun toString() = list.toString()
}
