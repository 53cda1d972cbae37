/*
 * Shared helpers in three groups: Compose dialogs and an EditText-backed text field, Ktor header
 * and parameter conversions, and low-level Compose node, semantics and ByteBuffer utilities.
 * FileInfoDialog and DeleteConfirmDialog draw their own white card and act through action objects
 * such as DismissAction, EditOrDeleteAction and ControlShowSetter. DeleteConfirmDialog keeps a
 * nullable pending-task state, and its confirmation overlay appears only while that state is
 * non-null. isTraceEnabled caches a reflected method and tag in file-level fields, so later calls
 * skip the lookup.
 */
@file:JvmName("ComposeHelpers2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.common

import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.autofill.AutofillIdCompat
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessage
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.charset
import io.ktor.http.decodeURLQueryComponent
import io.ktor.util.StringValues
import io.ktor.util.StringValuesBuilder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import app.actions.ControlShowSetter
import app.actions.EditOrDeleteAction
import app.browser.prefs.DownloadTask
import app.swipe.ComposeDefaults
import app.swipe.DismissAction
import app.swipe.StackedDialog
import app.ui.common.ScreenHeader as TitleBar
import download.ui.DownloadScreenHolder
import net.zendezo.DownloadInfo
import app.swipe.WrappedUiLambda
import app.ui.common.VerticalSpacer as VerticalSpace
import app.ui.theme.AppTheme
import app.ui.theme.TextFieldUpdateLambda
import app.ui.theme.ThemeShapes as AppShapes
import app.ui.theme.AppText as Text
import io.ktor.utils.io.core.InsufficientSpaceException
import net.zendezo.FileInfo
import adapters.TextStyleAdapter

// The content is placed by the given alignment, without propagating min constraints.
@Composable
internal fun AlignedContent(
    modifier: Modifier,
    alignment: Alignment,
    fillWidth: Boolean,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = alignment,
        propagateMinConstraints = false,
    ) {
        content()
    }
}


/**
 * Reads the enclosing StackedDialog from the ComposeDefaults composition local; a value of any
 * other type fails the cast. The body scrolls vertically, so long file details stay reachable
 * inside the fixed DialogDefaults.width.
 */
@Composable
fun FileInfoDialog(file: FileInfo) {
    val dialog = ComposeDefaults.defaultsLocal.local.current as StackedDialog
    Column(
        modifier = Modifier
            .width(DialogDefaults.width)
            .verticalScroll(rememberScrollState())
            .background(Color.White, AppShapes.medium)
            .padding(horizontal = 6.dp, vertical = 3.dp)
    ) {
        VerticalSpace(4.dp)
        Text("下载文件?", style = AppTheme.typography.title)
        VerticalSpace(3.dp)

        Column(modifier = Modifier.padding(horizontal = 4.dp)) {
            Text("文件名：${file.name}", style = AppTheme.typography.bodySmall)
            Text("文件大小：${file.size?.formatFileSize()}", style = AppTheme.typography.bodySmall)

            // The path takes the remaining width and scrolls horizontally on its own, so a long
            // path never pushes the copy label out of the row.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    file.path,
                    modifier = Modifier.weight(1f).horizontalScroll(rememberScrollState()),
                    style = AppTheme.typography.body,
                )
                Text(
                    "复制",
                    modifier = Modifier.clickable { file.copyPath() },
                    style = AppTheme.typography.body,
                    color = AppTheme.colorScheme.primary,
                )
            }
        }

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            MenuItem("取消") {
                // Cancel only dismisses through DismissAction; the download branch below hands the
                // same dialog to file.download instead.
                DismissAction(dialog, 0).invoke()
            }
            Spacer(Modifier.weight(1f))
            MenuItem("立即下载") {
                file.download(dialog)
            }
        }
    }
}


/**
 * Renders the delete list with a no-op handler, so confirming in the preview removes nothing.
 */
@Preview
@Composable
fun DeleteDialogPreview() {
    DeleteConfirmDialog {}
}


/**
 * Shows a list of download tasks under a header, plus a confirmation overlay for the task stored
 * in checkDeleteFileTask. The state starts as null, so no overlay is shown until a task is placed
 * in it. handler is called only for a task confirmed in the overlay.
 */
@Composable
fun DeleteConfirmDialog(handler: (DownloadTask) -> Unit) {
    // Structural equality means writing a task equal to the current value does not trigger
    // recomposition.
    val checkDeleteFileTask = remember { adapters.RuntimeFunctions.mutableStateOf(null, adapters.SnapshotMutationPolicyAdapter.structuralEqualityPolicy) }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleBar(DownloadScreenHolder.screenComposable as @Composable () -> Unit)
        LazyColumn(
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            // The list items are built by WrappedUiLambda from the pending-task state and the
            // handler, applied to the LazyListScope receiver.
            WrappedUiLambda(checkDeleteFileTask, 1, handler)(this)
        }
    }

    // Confirmation overlay, shown while a task is waiting for deletion
    (checkDeleteFileTask.value as DownloadTask?)?.let { task ->
        Box(
            modifier = Modifier.fillMaxSize().background(DialogDefaults.scrimColor, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .width(DialogDefaults.width)
                    .background(Color.White, AppShapes.medium)
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            ) {
                VerticalSpace(4.dp)
                // Assumes the task's lazyOutput already holds a DownloadInfo; any other value
                // fails the cast while the overlay is composed.
                Text("删除 ${(task.lazyOutput.value as DownloadInfo).file.name}?")
                Text("将同时删除磁盘上的文件（不可恢复）", style = AppTheme.typography.bodySmall)
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    MenuItem("取消") {
                        ControlShowSetter(checkDeleteFileTask, 2).invoke()
                    }
                    Spacer(Modifier.weight(1f))

                    MenuItem("确认") {
                        // The handler gets the delete action before the state is cleared. Clearing
                        // it removes the overlay.
                        EditOrDeleteAction(handler, task, checkDeleteFileTask, 1).invoke()
                    }
                }
            }
        }
    }
}

/**
 * The text field is a platform EditText hosted through AndroidView rather than a Compose text
 * field, so the style, line limits and placeholder are pushed to the view in update.
 */
@Composable
fun EditTextField(
    modifier: Modifier,
    state: TextFieldState,
    textStyle: TextStyleAdapter = AppTheme.typography.body,
    colors: adapters.TextFieldColorsAdapter? = null,
    lineLimits: androidx.compose.foundation.text.input.TextFieldLineLimits = androidx.compose.foundation.text.input.TextFieldLineLimits.Default,
    placeholder: String? = null,
) {
    val context = LocalContext.current
    // Remembered, so the same EditText instance survives recomposition and the factory wraps that
    // instance instead of creating a new one.
    val editText = remember { EditText(context) }

    // AndroidView runs update after the factory and again whenever state read inside it changes,
    // so style and placeholder changes reach the view without recreating it.
    AndroidView(
        factory = { WrappedUiLambda(editText, 2, state)(it) as EditText },
        modifier = modifier,
        update = { view -> TextFieldUpdateLambda(textStyle, lineLimits, placeholder, state, 0).invoke(view) }
    )
}

/**
 * Value of Trace.TRACE_TAG_APP read by reflection; it is only meaningful once isTagEnabledMethod
 * is non-null.
 */
private var traceTagApp: Long = 0
/**
 * Cached reflective handle to Trace.isTagEnabled(long). Once set, later calls skip both the public
 * API and the lookup.
 */
private var isTagEnabledMethod: Method? = null

/**
 * Returns whether the [Trace.TRACE_TAG_APP] tag is currently enabled.
 */
internal fun isTraceEnabled(): Boolean {
    // While no reflected method is cached, try the public API first.
    try {
        // Trace.isEnabled only exists on newer platform levels; on older ones the call throws
        // NoSuchMethodError, which is swallowed so the reflective path below runs.
        if (isTagEnabledMethod == null) {
            return Trace.isEnabled()
        }
    } catch (ignore: NoSuchMethodError) {
        // If it's not found, do nothing.
    } catch (ignore: NoClassDefFoundError) {
    }

    // If it was not found above, use reflection to get the tag.
    val result: Boolean
    try {
        if (isTagEnabledMethod == null) {
            val traceTagAppField = Trace::class.java.getField("TRACE_TAG_APP")
            traceTagApp = traceTagAppField.getLong(null /* static */)

            val isTagEnableMethodParams = arrayOf(Long::class.javaPrimitiveType)
            val isTagEnableMethod = Trace::class.java
                .getMethod("isTagEnabled", *isTagEnableMethodParams)
            isTagEnabledMethod = isTagEnableMethod
        }
        // Both arguments and the result are static: no receiver, the cached tag as the only
        // parameter, and a boxed Boolean cast back.
        result = isTagEnabledMethod!!.invoke(null /* static */, traceTagApp) as Boolean
    } catch (e: Exception) {
        // An exception thrown inside isTagEnabled itself is propagated, unwrapped when it is a
        // RuntimeException and wrapped otherwise. Only lookup or access failures reach the
        // log-and-false branch.
        if (e is InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            } else {
                throw RuntimeException(cause)
            }
        }
        // If we get an error accessing those methods, just pretend there is no trace on.
        Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
        return false
    }
    return result
}

/**
 * Calls block once per header name with the full list of values for that name, in the order
 * entries() returns them.
 */
fun appendHeaders(headers: StringValues, block: (String, List<String>) -> Unit) {
    headers.entries().forEach { (key, values) ->
        block(key, values)
    }
}

/**
 * Resolves a possibly stale index for a keyed item. For example, index 5 with key "a": if "a" is
 * still at 5, the result is 5; if it moved to 2, the result is 2; if the key is gone, or the key
 * is null, or the provider is empty, 5 is returned unchanged. The cheap positional check runs
 * before the key map lookup.
 */
fun findIndex(index: Int, key: Any?, itemProvider: LazyItemProvider): Int {
    if (key != null && itemProvider.itemCount != 0) {
        if (index < itemProvider.itemCount && key == itemProvider.getKey(index)) {
            return index
        }
        val keyIndex = itemProvider.keyIndexMap.getIndex(key)
        if (keyIndex != -1) {
            return keyIndex
        }
    }
    return index
}

/**
 * Returns null when there is no Content-Type header or when the parsed type has no charset
 * parameter.
 */
fun HttpMessage.getResponseCharset(): Charset? {
    return headers[HttpHeaders.ContentType]?.let { ContentType.parse(it).charset() }
}

/**
 * Names are decoded without treating '+' as a space, values with it. So a name "a+b" stays "a+b",
 * while a value "a+b" becomes "a b". A name with no values is appended with an empty list.
 */
fun toParameters(parameters: StringValuesBuilder): Parameters {
    return ParametersBuilder().apply {
        parameters.names().forEach { parameterName ->
            val parameterValues = parameters.getAll(parameterName).orEmpty()

            appendAll(parameterName.decodeURLQueryComponent(),
                parameterValues.map { it.decodeURLQueryComponent(plusIsSpace = true) })
        }
    }.build()
}

/**
 * Click modifier without any indication, such as a ripple. The interaction source is remembered
 * per call site, so it persists across recompositions.
 */
@Composable
fun Modifier.clickable(
    onClick: () -> Unit = { },
): Modifier = clickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = null,
    enabled = true,
    onClick = onClick,
)

/**
 * Returns the line position in this coordinator's space, or Int.MIN_VALUE when neither this
 * measure result nor the child provides the line. A value this coordinator reports itself wins
 * over the child's.
 */
fun NodeCoordinator.calculateAlignmentLine(line: AlignmentLine): Int {
    val child = child ?: error("Child of $this cannot be null when calculating alignment line")
    if (measureResult.alignmentLines.containsKey(line)) {
        return measureResult.alignmentLines[line] ?: Int.MIN_VALUE
    }
    var calculatedValue = child[line]
    if (calculatedValue != Int.MIN_VALUE) {
        // Place once so that the child's position is known before adding it to the line.
        child.isShallowPlacing = true
        isPlacingForAlignment = true
        replace()
        child.isShallowPlacing = false
        isPlacingForAlignment = false
        // The packed position keeps x in the high 32 bits and y in the low 32 bits. A horizontal
        // line is a y position, so it takes the low half; a vertical line takes the high half.
        calculatedValue += if (line is HorizontalAlignmentLine) {
            child.position.packedValue and 0xFFFFFFFFL
        } else {
            child.position.packedValue shr 32
        }.toInt()
    }
    return calculatedValue
}

/**
 * Returns the distance actually consumed, which can be less than value when scrolling hits an
 * edge. The scroll runs at default priority, so a higher-priority scroll can interrupt it.
 */
suspend fun ScrollableState.animateScrollBy(
    value: Float,
    animationSpec: AnimationSpec<Float>,
): Float {
    var previousValue = 0f
    scroll(MutatePriority.Default) {
        // Each animation frame scrolls only by the delta since the last consumed amount. For
        // example, frames at 30 and 70 request 30 and then 40; if only 25 of the first is
        // consumed, the second request becomes 45.
        animate(0f, value, animationSpec = animationSpec) { currentValue, _ ->
            previousValue += scrollBy(currentValue - previousValue)
        }
    }
    return previousValue
}

/**
 * Both branches are chained onto the receiver, so modifiers already on it are kept.
 */
fun Modifier.ifElse(
    condition: Boolean,
    ifTrue: Modifier,
    ifFalse: Modifier,
): Modifier = if (condition) then(ifTrue) else then(ifFalse)

/**
 * Parsed anew on every access; null when the request has no Content-Type header.
 */
internal val HttpRequestBuilder.contentType: ContentType?
    get() = headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }

/**
 * Copies dst.remaining() bytes, read from this buffer starting at absolute index offset, into dst,
 * and advances dst's position by that count. This buffer's own position and limit are left
 * unchanged on both paths.
 */
fun ByteBuffer.copyTo(dst: ByteBuffer, offset: Int) {
    val size = dst.remaining()

    // Direct array copy only when both buffers expose writable backing arrays; the array offsets
    // convert buffer indices into array indices.
    if (hasArray() && !isReadOnly && dst.hasArray() && !dst.isReadOnly) {
        val position = dst.position()
        System.arraycopy(array(), arrayOffset() + offset, dst.array(), dst.arrayOffset() + position, size)
        dst.position(position + size)
    } else {
        // The duplicate shares content but has its own position and limit, so narrowing it to
        // [offset, offset + size) leaves this buffer's cursor untouched.
        duplicate().apply {
            limit(offset + size)
            position(offset)
        }.let(dst::put)
    }
}

/**
 * Autofill ids exist only from API 26, so older platforms get null.
 */
fun getAutofillId(view: View): AutofillIdCompat? {
    if (Build.VERSION.SDK_INT >= 26) {
        val id = view.autofillId
        return AutofillIdCompat.toAutofillIdCompat(id)
    }
    return null
}

/**
 * Returns null when the key is absent. The cast is unchecked, so the stored value is trusted to
 * match the key's type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SemanticsConfiguration.getOrNull(key: SemanticsPropertyKey<T>): T? = props[key] as T?

internal fun Modifier.Node.observeSnapshotReads(block: () -> Unit) {
    val node = this
    // The observer object is created once per node and cached on it, so repeated calls register
    // reads under the same scope. The owner's observer then calls OnSnapshotReadsChanged for that
    // scope when a state read in block changes.
    val snapshotObserver = node.snapshotObserver ?: SnapshotObserverImpl(node as ObserverModifierNode).also {
        node.snapshotObserver = it
    }
    node.requireOwner().snapshotObserver.observeReads(snapshotObserver, OnSnapshotReadsChanged, block)
}

/**
 * Precondition: the node must be attached; otherwise check throws IllegalStateException. The owner
 * found through the layout node is cast to View.
 */
fun DelegatableNode.requireView(): View {
    check(node.isAttached) { "Cannot get View because the Modifier node is not currently attached." }
    return requireLayoutNode().requireOwner() as View
}

/**
 * Returns a view of length bytes starting at offset: index 0 of the result maps to offset, and it
 * shares content with this buffer. The duplicate keeps this buffer's own position and limit
 * unchanged.
 */
fun ByteBuffer.sliceBuffer(offset: Int, length: Int): ByteBuffer = duplicate().apply {
    position(offset)
    limit(offset + length)
}.slice()

/**
 * Copies the characters in [startIndex, endIndex) into destination from destinationOffset on. A
 * WrappedCharSequence forwards to its inner sequence, so the copy reads the inner sequence instead
 * of going through the wrapper's get.
 */
public fun CharSequence.copyChars(destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    if (this is WrappedCharSequence) {
        inner.copyChars(destination, destinationOffset, startIndex, endIndex)
        return
    }

    var to = destinationOffset
    for (index in startIndex until endIndex) {
        destination[to++] = get(index)
    }
}

// Depth-first walk over the semantics tree: scrollable nodes are reported and searched
// recursively with an increased depth, other visible nodes have their children walked.
private fun findClickableNodes(
    node: SemanticsNode,
    depth: Int,
    result: MutableList<ClickableNode>,
) {
    // A local stack per call: removing from the end makes the walk depth-first, with later
    // siblings visited first.
    val nodes = mutableVectorOf<SemanticsNode>()
    nodes.addAll(
        nodes.size,
        node.getChildren(includeReplacedSemantics = true, includeDeactivatedNodes = false, includeFakeNodes = false)
    )
    while (nodes.isNotEmpty()) {
        val child = nodes.removeAt(nodes.lastIndex)

        val boundsCoordinator = child.findCoordinatorToGetBounds()
        // A transparent, invisible or disabled node is skipped along with its whole subtree,
        // because its children are never pushed.
        if (boundsCoordinator != null && boundsCoordinator.isTransparent()) continue

        val config = child.unmergedConfig
        if (config.contains(SemanticsProperties.InvisibleToUser)) continue
        if (config.contains(SemanticsProperties.Disabled)) continue

        val coordinator = checkNotNull(child.findCoordinatorToGetBounds()) {
            "Expected semantics node to have a coordinator."
        }
        val boundsInRoot = coordinator.boundsInRoot()
        // Bounds are rounded to whole pixels, so a left of 10.4 becomes 10 and a right of 10.6
        // becomes 11.
        val bounds = IntRect(
            Math.round(boundsInRoot.left),
            Math.round(boundsInRoot.top),
            Math.round(boundsInRoot.right),
            Math.round(boundsInRoot.bottom),
        )

        // Skip zero-size nodes together with their subtree
        if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) continue

        val scrollByOffset = config.getOrNull(SemanticsActions.ScrollByOffset)
        val scrollAxisRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
        // Only nodes that expose ScrollByOffset and can actually scroll vertically (max > 0) are
        // added to result. They are searched by a recursive call and not pushed here, so their
        // subtree is not walked twice.
        if (scrollByOffset != null && scrollAxisRange != null && scrollAxisRange.maxValue() > 0f) {
            val childDepth = depth + 1
            result.add(ClickableNode(child, childDepth, bounds, coordinator))
            findClickableNodes(child, childDepth, result)
            continue
        }

        nodes.addAll(
            nodes.size,
            child.getChildren(includeReplacedSemantics = true, includeDeactivatedNodes = false, includeFakeNodes = false)
        )
    }
}

/**
 * Copies all remaining bytes of buffer into destination at writePosition, then commits that count.
 * Either the whole buffer fits or nothing is written.
 */
public inline fun WriteSession.writeBuffer(buffer: ByteBuffer) {
    val bufferRemaining = buffer.remaining()
    val available = limit - writePosition
    // For example, limit 100 and writePosition 90 leave 10 bytes; a buffer with 16 remaining
    // throws before any byte is copied.
    if (available < bufferRemaining) {
        throw InsufficientSpaceException("Not enough free space to write buffer content of " +
                "$bufferRemaining bytes, available $available bytes.")
    }

    val dstBuffer: ByteBuffer = destination
    val dstOffset: Int = writePosition
    // The array path wraps only the source's remaining region, so copyBytes reads from index 0 of
    // srcBuffer.
    if (buffer.hasArray() && !buffer.isReadOnly) {
        val src = buffer.array()
        val srcOffset = buffer.arrayOffset() + buffer.position()
        val remaining = buffer.remaining()
        val srcBuffer = ByteBuffer.wrap(src, srcOffset, remaining).slice().order(ByteOrder.BIG_ENDIAN)

        copyBytes(srcBuffer, dstBuffer, 0, remaining, dstOffset)

        // copyBytes reads from a separate wrapper, so the source is marked consumed by hand; the
        // put on the other path advances it by itself.
        buffer.position(buffer.limit())
    } else {
        // Slicing the destination at dstOffset makes put write at writePosition without moving the
        // destination's own position.
        dstBuffer.sliceBuffer(dstOffset, buffer.remaining()).put(buffer)
    }
    // Uses the count captured before copying, because both paths leave buffer.remaining() at zero.
    commit(bufferRemaining)
}
