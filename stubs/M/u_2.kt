// Adapter: SnapshotStateList (mutableStateListOf()) under a machine name, handing on to a real one.
package M

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateObject

class u_2 private constructor(private val list: SnapshotStateList<Any?>) :
    MutableList<Any?> by list, StateObject by list, RandomAccess {
    constructor() : this(SnapshotStateList())

    override fun toString() = list.toString()
}
