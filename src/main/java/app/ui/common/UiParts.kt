@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.ui.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.ObserverNodeOwnerScope
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import app.ui.theme.AppText
import app.ui.theme.AppTheme
import app.ui.theme.ThemeShapes
import app.ui.theme.colorOf
import java.nio.ByteBuffer

/** A lazy list's items: their count, keys and the index of a key. */
interface LazyItemProvider {
    val itemCount: Int

    fun getKey(index: Int): Any

    val keyIndexMap: LazyLayoutKeyIndexMap
}

/** A CharSequence that wraps another. */
class WrappedCharSequence(val inner: CharSequence) : CharSequence by inner

/** A scrollable semantics node found in the tree, with its depth, bounds and coordinator. */
class ClickableNode(val node: SemanticsNode, val depth: Int, val bounds: IntRect, val coordinator: NodeCoordinator)

/** A buffer being written: its destination, write position and limit. */
interface WriteSession {
    val limit: Int
    val writePosition: Int
    val destination: ByteBuffer

    /** Marks [count] more bytes as written. */
    fun commit(count: Int)
}

/** Copies [length] bytes from [source] at [sourceOffset] into [destination] at [destinationOffset]. */
fun copyBytes(source: ByteBuffer, destination: ByteBuffer, sourceOffset: Int, length: Int, destinationOffset: Int) {
    destination.sliceBuffer(destinationOffset, length).put(source.sliceBuffer(sourceOffset, length))
}

internal typealias SnapshotObserverImpl = ObserverNodeOwnerScope

internal val OnSnapshotReadsChanged = ObserverNodeOwnerScope.OnObserveReadsChanged

internal var Modifier.Node.snapshotObserver: ObserverNodeOwnerScope?
    get() = ownerScope
    set(value) {
        ownerScope = value
    }

/** A dialog's width and the scrim behind it. */
object DialogDefaults {
    val width = 160.dp
    val scrimColor = Color(0x99000000)
}

/** The measure policy of a layout whose modifier measures and draws it: it takes the largest size allowed. */
internal object EmptyMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints) =
        layout(constraints.maxWidth, constraints.maxHeight) {}
}

/** A spacer's measure policy: it takes a size only where its constraints fix one. */
internal object SpacerMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints) =
        layout(if (constraints.hasFixedWidth) constraints.maxWidth else 0, if (constraints.hasFixedHeight) constraints.maxHeight else 0) {}
}

/** A dialog's button (取消, 确认, 立即下载): its text in a border, only as wide as its text, so two fit in a row. */
@Composable
fun MenuItem(text: String, onClick: () -> Unit) {
    Box(
        Modifier.border(1.dp, colorOf(AppTheme.colorScheme.outline), ThemeShapes.small)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        AppText(text = text)
    }
}
