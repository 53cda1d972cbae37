/*
 * Gathers standalone helpers for a Wear Compose browser UI. They cover string building on Ktor's
 * URLBuilder, draining bytes from Ktor packets and channels, searches over Compose's Modifier.Node
 * tree, pointer and rotary input, text and font setup, and the browser and home screens. The node
 * searches share one pattern: walk a layout node's modifier chain through child or parent links,
 * expand DelegatingNode delegates with a small explicit stack, and move to neighbouring layout
 * nodes when a chain runs out. BrowserRoute copies the view model's navigator state into a
 * ScreenState for BrowserScreen and sends its NavAction events back to the view model's dispatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.common

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.foundation.text.modifiers.TextStringSimpleElement
import androidx.compose.foundation.text.selection.LocalSelectionRegistrar
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.areObjectsOfSameType
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.includeSelfInTraversal
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAny
import androidx.wear.compose.material3.CircularProgressIndicator
import app.actions.NavAction
import app.actions.NavigateIndex
import app.actions.NavigateUrl
import app.actions.ScreenState
import app.actions.BrowserViewModel
import app.browser.PageContent
import app.actions.ControlButton
import app.actions.ControlButtons
import app.home.HomeState
import app.home.homeHeaderContent
import app.swipe.ContentHost
import app.swipe.DialogState
import app.swipe.ScreenRenderer
import app.swipe.StartupTask
import app.ui.page.PageStyle
import app.ui.state.RegistryStateHolder
import app.ui.theme.ThemeShapes as AppShapes
import app.ui.theme.AppText
import app.ui.theme.AppTheme
import app.ui.theme.colorOf
import app.ui.common.clickable as clickableWithoutRipple
import app.ui.common.ifElse as thenIf
import com.google.android.horologist.compose.rotaryinput.rememberActiveFocusRequester
import io.ktor.http.HeaderValueParam
import io.ktor.http.URLBuilder
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.internal.completeReadHead
import io.ktor.utils.io.core.internal.prepareReadFirstHead
import io.ktor.utils.io.core.internal.prepareReadNextHead
import io.ktor.utils.io.core.readFully
import io.ktor.utils.io.readRemaining
import java.io.EOFException
import kotlin.math.sqrt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Builds the authority part of a URL. For example, user "u", password "p", host "h" and port 8080
 * under http give "u:p@h:8080". A password without a user is dropped, and the port is left out
 * when it is 0 or equals the protocol's default.
 */
val URLBuilder.authority: String
    get() = buildString {
        val userAndPassword = buildString {
            val user = encodedUser
            val password = encodedPassword
            if (user != null) {
                append(user)
                if (password != null) {
                    append(':')
                    append(password)
                }
                append("@")
            }
        }
        append(userAndPassword)
        append(host)
        // Port 0 means no explicit port, so both it and the default port (such as 80 for http)
        // produce just the host.
        if (port != 0 && port != protocol.defaultPort) {
            append(":")
            append(port.toString())
        }
    }

/**
 * Maps between a slash-joined path string and encodedPathSegments. A leading slash is kept as an
 * empty first segment, so the getter and setter round-trip "/a/b" through the segments ["", "a",
 * "b"].
 */
var URLBuilder.encodedPath: String
    get() {
        val segments = encodedPathSegments
        return when {
            segments.isEmpty() -> ""
            // A single empty segment stands for the root, so it reads back as "/" rather than as
            // an empty path.
            segments.size == 1 -> if (segments.first().isEmpty()) "/" else segments.first()
            else -> segments.joinToString("/")
        }
    }
    set(value) {
        // A blank value clears the path, and "/" becomes one empty segment so the getter returns
        // "/" again. Any other value is split literally, which means "a//b" yields an empty middle
        // segment.
        encodedPathSegments = when {
            value.isBlank() -> emptyList()
            value == "/" -> listOf("")
            else -> value.split('/').toMutableList()
        }
    }

/**
 * Adds a header parameter whose name is the trimmed slice [start, end) of text. An empty or
 * all-space name is ignored, and the list is only created, through the Lazy, when the first real
 * name arrives.
 */
fun appendHeaderParam(params: Lazy<ArrayList<HeaderValueParam>>, text: String, start: Int, end: Int, value: String) {
    val name = subtrim(start, end, text)
    if (name.isEmpty()) {
        return
    }
    params.value.add(HeaderValueParam(name, value))
}

/**
 * Copies every remaining byte of the packet into a new array by walking its chunk chain. For
 * example, 10 bytes held in chunks of 4 and 6 are copied as 4 then 6, and only the final chunk is
 * completed.
 */
fun ByteReadPacket.readAllBytes(): ByteArray {
    val total = remaining
    // The result is an array indexed by Int, so a packet holding more than Int.MAX_VALUE bytes is
    // rejected before anything is read.
    if (total > Int.MAX_VALUE) {
        throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
    }
    var left = total.toInt()
    if (left == 0) {
        return ByteArray(0)
    }
    val bytes = ByteArray(left)
    var offset = 0
    // Asks for a first chunk that has at least one readable byte. A null result leaves left above
    // zero, and the EOF check below then reports the shortfall.
    var chunk = prepareReadFirstHead(1)
    if (chunk != null) {
        // The head is released unless fetching the next one failed or ran out
        var release = true
        try {
            while (true) {
                // Takes no more than is still wanted from this chunk, so the copy never runs past
                // the array even if the chunk holds extra bytes.
                val count = minOf(left, chunk!!.writePosition - chunk.readPosition)
                chunk.readFully(bytes, offset, count)
                left -= count
                offset += count
                if (left > 0) {
                    release = false
                    // The flag is false only while prepareReadNextHead runs, or after it returns
                    // null and the elvis breaks. So the finally completes a head only when the
                    // loop stops holding a chunk it has finished with. On break, chunk still
                    // refers to the previous chunk, because the assignment never happens.
                    chunk = prepareReadNextHead(chunk) ?: break
                    release = true
                } else {
                    break
                }
            }
        } finally {
            // On the normal exit, and on an exception thrown while copying, the chunk being read
            // is handed back through completeReadHead.
            if (release) {
                completeReadHead(chunk!!)
            }
        }
    }
    // The chain ended before the announced remaining count was reached. For example, 3 bytes still
    // owed gives "expected 3 bytes".
    if (left > 0) {
        throw EOFException("Premature end of stream: expected $left bytes")
    }
    return bytes
}

/**
 * The initial value is used only on first composition. Later calls with a different value return
 * the same stored state unchanged.
 */
@Composable
fun <T> rememberMutableState(value: T): MutableState<T> = remember { mutableStateOf(value) }

/**
 * Returns the node's coordinator, or the coordinator it wraps when this node is that coordinator's
 * tail and the given kind includes itself in traversal.
 */
fun DelegatableNode.requireCoordinator(kind: Int): NodeCoordinator {
    val coordinator = node.coordinator!!
    return if (coordinator.tail === this && NodeKind<Any>(kind).includeSelfInTraversal) coordinator.wrapped!! else coordinator
}

/**
 * Fails unless both this node and the tail of the chosen coordinator are attached, so callers
 * always get a coordinator they can measure against.
 */
fun DelegatableNode.requireLayoutCoordinates(): NodeCoordinator {
    if (!node.isAttached) {
        error("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
    }
    val coordinator = requireCoordinator(2)
    if (!coordinator.tail.isAttached) {
        error("LayoutCoordinates is not attached.")
    }
    return coordinator
}

/**
 * Throws with a descriptive message instead of a bare null pointer error when the node has no
 * coordinator, which happens before it is attached.
 */
fun DelegatableNode.requireLayoutNode(): LayoutNode {
    val coordinator = node.coordinator ?: error("Cannot obtain node coordinator. Is the Modifier.Node attached?")
    return coordinator.layoutNode
}

/**
 * Fails when the layout node is not yet connected to an owner.
 */
fun DelegatableNode.requireOwner(): Owner =
    requireLayoutNode().owner ?: error("This node does not have an owner.")

/**
 * Adds scrolling in the chosen orientation, driven by touch and also by rotary input, with a short
 * vibration on each rotary event. It must be called during composition, because it remembers a
 * coroutine scope and a focus requester.
 */
@Composable
fun Modifier.rotaryScroll(scrollState: ScrollState, orientation: Orientation): Modifier {
    val scope = rememberCoroutineScope()
    // The Context lookup uses the literal service name, and the cast to Vibrator fails if the
    // service is unavailable.
    val vibrator = LocalContext.current.getSystemService("vibrator") as Vibrator
    return then(
        Modifier.thenIf(
            orientation == Orientation.Vertical,
            Modifier.verticalScroll(scrollState),
            Modifier.horizontalScroll(scrollState)
        )
            .onRotaryScrollEvent { event ->
                scope.launch {
                    // scrollBy is a suspend call, so each rotary event starts its own coroutine.
                    // Quick turns can therefore overlap their scrolls instead of waiting for each
                    // other.
                    scrollState.scrollBy(
                        if (orientation == Orientation.Vertical) event.verticalScrollPixels else event.horizontalScrollPixels
                    )
                }
                vibrateTick(vibrator)
                // Returning true consumes the event, so parent rotary handlers do not also react
                // to it.
                true
            }
            .focusRequester(rememberActiveFocusRequester())
            .focusable(true, null)
    )
}

/**
 * Throws StringIndexOutOfBoundsException unless 0 <= start <= end <= text.length. Whitespace is
 * removed only after slicing.
 */
fun subtrim(start: Int, end: Int, text: String): String =
    text.substring(start, end).trim()

/**
 * Suspends until readRemaining completes, then copies the whole result into one array through
 * readAllBytes. It fails the same way when the packet is too large or ends early.
 */
suspend fun ByteReadChannel.readRemainingBytes(): ByteArray = readRemaining().readAllBytes()

/**
 * Runs a depth-first search below this node that visits only nodes with the same traverseKey and
 * the same runtime type as this. block decides whether to continue, skip that node's subtree or
 * stop completely.
 */
@Suppress("UNCHECKED_CAST")
fun <T : TraversableNode> T.traverseDescendants(block: (T) -> TraverseDescendantsAction) {
    val self = node
    if (!self.isAttached) {
        error("visitSubtreeIf called on an unattached node")
    }
    // branches is a stack of chain heads still to visit. It starts with this node's next child in
    // its own chain, or, when this node is last in its chain, with the heads of its child layout
    // nodes.
    val branches = MutableVector<Modifier.Node>(arrayOfNulls(16), 0)
    val child = self.child
    if (child == null) {
        branches.addLayoutNodeChildren(self)
    } else {
        branches.add(child)
    }
    outer@ while (branches.isNotEmpty()) {
        // Pops the most recently pushed branch, which gives depth-first order. Because
        // addLayoutNodeChildren pushes in reverse, siblings come off in z-sorted order.
        val branch = branches.removeAt(branches.size - 1)
        // aggregateChildKindSet covers the whole rest of the chain, so a branch without this bit
        // is skipped in one step, and only its child layout nodes are queued.
        if (branch.aggregateChildKindSet and 0x40000 != 0) {
            var next: Modifier.Node? = branch
            while (next != null) {
                if (next.kindSet and 0x40000 != 0) {
                    var stack: MutableVector<Modifier.Node>? = null
                    var current: Modifier.Node? = next
                    while (current != null) {
                        if (current is TraversableNode) {
                            // Nodes with a different key or class are passed over and never reach
                            // block, but traversal still goes through them.
                            val action = if (traverseKey == current.traverseKey && areObjectsOfSameType(this, current)) {
                                block(current as T)
                            } else {
                                TraverseDescendantsAction.ContinueTraversal
                            }
                            if (action == TraverseDescendantsAction.CancelTraversal) {
                                return
                            }
                            // Jumping to the outer loop leaves the rest of this chain and also
                            // skips queueing this branch's child layout nodes. That is what
                            // removes the subtree.
                            if (action == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                continue@outer
                            }
                        } else if (current.kindSet and 0x40000 != 0 && current is DelegatingNode) {
                            // Goes through the delegate list of a DelegatingNode. The first
                            // delegate with the bit becomes current, and any later ones are pushed
                            // with current onto stack so they are visited afterwards.
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if (delegate.kindSet and 0x40000 != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls(16), 0)
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // Exactly one matching delegate means current has been replaced, so
                            // the loop re-examines it without popping.
                            if (count == 1) {
                                continue
                            }
                        }
                        // No matching delegate, or several pushed, means the next node comes from
                        // stack. pop returns null for an empty or never-created stack, which ends
                        // this inner loop.
                        current = stack.pop()
                    }
                }
                next = next.child
            }
        }
        // The whole chain has been seen, so this branch's child layout nodes are queued for later
        // visits.
        branches.addLayoutNodeChildren(branch)
    }
}

/**
 * Measures and draws a plain string through TextStringSimpleElement, under the JVM name BasicText.
 * Both line limits must be at least 1, with minLines no greater than maxLines, or require throws
 * IllegalArgumentException.
 */
@JvmName("BasicText")
@Composable
fun SimpleText(
    text: String,
    modifier: Modifier,
    style: TextStyle,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int,
    minLines: Int = 1
) {
    require(minLines > 0 && maxLines > 0) {
        "both minLines $minLines and maxLines $maxLines must be greater than zero"
    }
    require(minLines <= maxLines) {
        "minLines $minLines must be less than or equal to maxLines $maxLines"
    }
    LocalSelectionRegistrar.current
    // The graphicsLayer comes before the text element, so the text draws into its own layer.
    val finalModifier = modifier.graphicsLayer().then(
        TextStringSimpleElement(text, style, LocalFontFamilyResolver.current, overflow, softWrap, maxLines, minLines)
    )
    Layout(finalModifier, EmptyMeasurePolicy)
}

/**
 * Creates the browser view model for initUrl once and renders BrowserScreen from its navigator
 * state.
 */
@Composable
fun BrowserRoute(initUrl: String) {
    // The factory is rebuilt when initUrl changes, but the view model below is remembered without
    // a key, so it is only built on first composition.
    val factory: () -> BrowserViewModel = remember(initUrl) { { BrowserViewModel(initUrl) } }
    val viewModel = remember { factory() }
    val page = viewModel.navigator
    // Every value is read again on each recomposition, so changes in the navigator's state objects
    // recompose this route with a fresh ScreenState.
    BrowserScreen(
        state = ScreenState(
            page.urlState.value,
            page.title.value,
            page.icon.value,
            page.progress.floatValue,
            page.canGoBack.value,
            page.canGoForward.value,
            viewModel.isRound.value as Boolean,
            viewModel.dialogs
        ),
        onEvent = viewModel::dispatch,
        content = { PageContent(page) }
    )
}

/**
 * Lays out the browser over a black background: page content, a progress ring while loading, and
 * either a small pill handle or an opened control panel with action buttons and a URL bar. Every
 * user action leaves only through onEvent, and the open or closed state of the panel stays local
 * to this composable.
 */
@Composable
fun BrowserScreen(state: ScreenState, onEvent: (NavAction) -> Unit, content: @Composable () -> Unit) {
    val isPanelOpen = rememberMutableState(false)
    (app.swipe.BrowserScreen.localProvider.local.current as DialogState).showState.value = false
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        // Side of the square inscribed in the round screen
        val side = LocalContext.current.resources.displayMetrics.widthPixels.toFloat() / sqrt(2.0).toFloat()
        // Converts to dp so it can be used by Modifier.size. For example, a 454 px wide display
        // gives a square of about 321 px.
        val squareSize = with(LocalDensity.current) { side.toDp() }
        val vibrator = LocalContext.current.getSystemService("vibrator") as Vibrator
        Box(
            Modifier.thenIf(state.isRound, Modifier.size(squareSize), Modifier.fillMaxSize())
                .then(
                    Modifier.onRotaryScrollEvent { event ->
                            vibrateTick(vibrator)
                            // Maps rotary scrolling onto page navigation. It sends 60 percent of
                            // the vertical pixels, truncated toward zero, so 25.5 px becomes
                            // NavigateIndex(15) and -50 px becomes NavigateIndex(-30).
                            onEvent(NavigateIndex((event.verticalScrollPixels * 0.6f).toInt()))
                            true
                        }
                        .focusRequester(rememberActiveFocusRequester())
                        .focusable(true, null)
                )
        ) {
            content()
        }
        // Progress counts as finished only at exactly 1.0f. Any other value, even past 1, keeps
        // the ring on screen.
        if (state.progress != 1.0f) {
            CircularProgressIndicator(progress = { state.progress }, modifier = Modifier.fillMaxSize())
        }
        // While the panel is open, a full-screen scrim closes it on tap, and a 100 dp column at
        // the top holds the buttons and the URL bar.
        if (isPanelOpen.value) {
            Box(
                Modifier.fillMaxSize()
                    .background(PageStyle.panelColor)
                    .clickableWithoutRipple { isPanelOpen.value = false }
            )
            Column(
                Modifier.fillMaxWidth()
                    .height(100.dp)
                    .align(Alignment.TopCenter)
                    .background(PageStyle.panelColor)
                    .clickableWithoutRipple(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button row scrolls horizontally, both by touch and by rotary input, because
                // it can be wider than the screen.
                Row(Modifier.fillMaxWidth().rotaryScroll(rememberScrollState(), Orientation.Horizontal)) {
                    HorizontalSpacer(10.dp)
                    // Each button's icon, highlight and label are computed from the current state,
                    // so they change when ScreenState changes. Tapping a button sends that
                    // button's event.
                    for (item in ControlButtons.buttons as List<ControlButton>) {
                        Column(
                            Modifier.clickable(onClick = { onEvent(item.event) }).padding(6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            TintedIcon(
                                Modifier.size(22.dp),
                                item.icon(state) as Int,
                                colorOf(if (item.active(state) as Boolean) AppTheme.colorScheme.primary else AppTheme.colorScheme.onSurfaceVariant)
                            )
                            VerticalSpacer(2.dp)
                            AppText(text = item.label(state) as String, style = AppTheme.typography.body)
                        }
                    }
                    HorizontalSpacer(4.dp)
                }
                Row(
                    Modifier.width(144.dp)
                        .background(PageStyle.panelColor, AppShapes.pill)
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The field state is remembered, so later changes to state.url reach it only
                    // through the effect below or the tap handler.
                    val isEditingUrl = rememberMutableState(false)
                    val urlState = rememberTextFieldState(state.url)
                    // This runs on first composition and each time editing mode flips, and it
                    // writes state.url into the field while not editing.
                    LaunchedEffect(isEditingUrl.value) {
                        if (!isEditingUrl.value) urlState.setTextAndPlaceCursorAtEnd(state.url)
                    }
                    // Clears the field and switches into editing, so the user starts typing in an
                    // empty field.
                    TextActionButton(
                        contentPadding = PaddingValues(2.dp),
                        style = AppTheme.typography.body,
                        onClick = {
                            urlState.clearText()
                            isEditingUrl.value = true
                        },
                        text = "\u6e05\u7a7a"
                    )
                    val icon = state.favicon
                    if (icon != null) {
                        Image(bitmap = icon.asImageBitmap(), contentDescription = null, modifier = Modifier.size(10.dp))
                    }
                    // Editing shows a single-line editable field. Otherwise a read-only label
                    // shows the title, or the URL when there is no title.
                    if (isEditingUrl.value) {
                        EditTextField(
                            modifier = Modifier.weight(1f).horizontalScroll(rememberScrollState()),
                            state = urlState,
                            lineLimits = TextFieldLineLimits.SingleLine
                        )
                    } else {
                        // Tapping the label loads the current URL into the field before editing
                        // starts, so editing begins from the page's address and not from stale
                        // text.
                        AppText(
                            modifier = Modifier.weight(1f)
                                .horizontalScroll(rememberScrollState())
                                .fillMaxWidth()
                                .clickableWithoutRipple {
                                    urlState.setTextAndPlaceCursorAtEnd(state.url)
                                    isEditingUrl.value = true
                                },
                            text = state.title ?: state.url,
                            style = AppTheme.typography.body
                        )
                    }
                    // Always sends the field's current text as a NavigateUrl. Only the button
                    // label depends on whether editing is on.
                    TextActionButton(
                        contentPadding = PaddingValues(2.dp),
                        style = AppTheme.typography.body,
                        onClick = { onEvent(NavigateUrl(urlState.text.toString())) },
                        text = if (isEditingUrl.value) "\u524d\u5f80" else "\u5237\u65b0"
                    )
                }
            }
        } else {
            // The closed handle is an 8 dp pill at the bottom that opens the panel. On round
            // screens it is drawn transparent, but it still responds to taps.
            Box(
                Modifier.align(Alignment.BottomCenter)
                    .clickableWithoutRipple { isPanelOpen.value = true }
                    .padding(top = 6.dp)
                    .background(if (state.isRound) Color.Transparent else PageStyle.panelColor, AppShapes.pill)
                    .width(48.dp)
                    .height(8.dp)
            )
        }
        // A dialog overlay, when present and visible, covers everything above it, because it is
        // drawn last in the Box.
        val overlay = state.dialogs
        if (overlay != null) {
            if (overlay.isVisible()) {
                Box(Modifier.fillMaxSize().background(PageStyle.panelColor), contentAlignment = Alignment.Center) {
                    overlay.Content()
                }
            }
        }
    }
}

/**
 * Draws a drawable resource tinted in a single colour, under the JVM name VectorImage. There is no
 * content description, so accessibility services see no label.
 */
@JvmName("VectorImage")
@Composable
fun TintedIcon(modifier: Modifier, id: Int, tint: Color) {
    Image(
        painter = painterResource(id),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(tint)
    )
}

/**
 * Gives content its own saveable-state registry, which is saved and restored together with the
 * surrounding registry. Any rememberSaveable below writes into this holder.
 */
@Composable
fun SaveableStateRegistryProvider(content: @Composable (RegistryStateHolder) -> Unit) {
    val registry = LocalSaveableStateRegistry.current
    // Using the parent registry as an input means a new parent registry yields a new holder. On
    // restore, the saved map is passed back to rebuild the holder.
    val holder = rememberSaveable(
        registry,
        saver = Saver<RegistryStateHolder, Map<String, List<Any?>>>(
            save = { it.performSave() },
            restore = { RegistryStateHolder(registry, it) }
        )
    ) {
        RegistryStateHolder(registry, emptyMap())
    }
    // Replaces LocalSaveableStateRegistry only for content, so siblings keep using the outer
    // registry.
    CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
        content(holder)
    }
}

/**
 * Shows the home screen with a default HomeState and a navigation callback that does nothing.
 */
@Composable
fun HomeRoute() {
    HomeScreen(rememberMutableState(HomeState()).value, onNavigate = {})
}

/**
 * Shows the home screen as a vertically scrolling column, which also reacts to rotary input. It
 * holds a header, a URL entry row with a GO button, and a list of menu entries. onNavigate is
 * accepted but never called here.
 */
@Composable
fun HomeScreen(state: HomeState, onNavigate: () -> Unit) {
    val urlState = rememberTextFieldState()
    Column(
        Modifier.fillMaxSize()
            .rotaryScroll(rememberScrollState(), Orientation.Vertical)
            .padding(horizontal = PageStyle.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScreenHeader(homeHeaderContent)
        VerticalSpacer(32.dp)
        Row(
            Modifier.background(colorOf(AppTheme.colorScheme.surface), AppShapes.pill)
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            EditTextField(
                modifier = Modifier.weight(1f),
                state = urlState,
                lineLimits = TextFieldLineLimits.SingleLine,
                placeholder = ""
            )
            // GO builds a ScreenRenderer from the field state, wraps it in the adapter and passes
            // it to ContentHost.refreshHistory. The field's text is read later through urlState,
            // not copied at tap time.
            TextActionButton(onClick = { ContentHost.refreshHistory(adapters.ComposableLambdaAdapter(-1, ScreenRenderer(urlState, 5), true)) }, text = "GO")
        }
        VerticalSpacer(9.dp)
        // The first and third entries call StartupTask with different arguments. The second and
        // fourth have empty handlers.
        Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
            MenuEntry("\u4e0b\u8f7d\u7ba1\u7406", onClick = { StartupTask(5).invoke() })
            MenuEntry("\u6536\u85cf\u5939", onClick = {})
            MenuEntry("\u5386\u53f2\u8bb0\u5f55", onClick = { StartupTask(6).invoke() })
            MenuEntry("\u8bbe\u7f6e", onClick = {})
        }
    }
}

/**
 * Builds a platform paragraph for the string with no placeholders, laid out within constraints and
 * limited to maxLines.
 */
fun createParagraph(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    maxLines: Int
): Paragraph = AndroidParagraph(
    AndroidParagraphIntrinsics(text, style, spanStyles, emptyList(), fontFamilyResolver, density),
    maxLines,
    false,
    constraints
)

/**
 * Lays out nothing; SpacerMeasurePolicy alone decides the size within the modifier's constraints.
 */
@Composable
fun EmptySpacer(modifier: Modifier) {
    Layout(modifier = modifier, measurePolicy = SpacerMeasurePolicy)
}

/**
 * Shows a full-width bordered entry with centred text that calls onClick when tapped.
 */
@Composable
fun MenuEntry(text: String, onClick: () -> Unit) {
    // The first padding insets the border from the edges. clickable comes after the inner padding,
    // so only the area inside that inner padding reacts to taps.
    Box(
        Modifier.fillMaxWidth()
            .padding(horizontal = 12.dp)
            .border(1.dp, colorOf(AppTheme.colorScheme.outline), AppShapes.small)
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        AppText(text = text)
    }
}

/** Packs the bits of [value] into the high half and [flag] into the low half. */
fun packValueAndFlag(value: Float, flag: Boolean): Long =
    ((if (flag) 1L else 0L) and 0xffffffffL) or (value.toBits().toLong() shl 32)

/**
 * Shows item index under key inside the holder's SaveableStateProvider, so its saved state is kept
 * while the item is gone and restored when the same key comes back. saveableStateHolder must be a
 * SaveableStateHolder, or the cast throws.
 */
@Composable
fun SaveableItem(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any, index: Int, key: Any) {
    (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
        itemProvider.Item(index, key)
    }
}

/**
 * Pushes the head of each child layout node's modifier chain, going from the last z-sorted child
 * down to the first. Popping therefore returns the first child first. A node without children
 * pushes nothing.
 */
fun MutableVector<Modifier.Node>.addLayoutNodeChildren(node: Modifier.Node) {
    val children = node.requireLayoutNode().zSortedChildren
    var index = children.size
    if (index > 0) {
        index--
        val content = children.content
        do {
            add(content[index]!!.nodes.head)
        } while (--index >= 0)
    }
}

fun URLBuilder.appendUrlTo(out: StringBuilder) {
    out.append(protocol.name)
    val scheme = protocol.name
    if (scheme == "file") {
        val host = host
        val path = encodedPath
        out.append("://")
        out.append(host)
        if (!path.startsWith('/')) {
            out.append('/')
        }
        out.append(path)
    } else if (scheme == "mailto") {
        val userAndPassword = buildString {
            val user = encodedUser
            val password = encodedPassword
            if (user != null) {
                append(user)
                if (password != null) {
                    append(':')
                    append(password)
                }
                append("@")
            }
        }
        val host = host
        out.append(":")
        out.append(userAndPassword)
        out.append(host)
    } else {
        out.append("://")
        out.append(authority)
        val path = encodedPath
        val parameters = encodedParameters
        val trailing = trailingQuery
        // A non-blank relative path is joined with a slash, so segments ["a", "b"] produce "/a/b".
        // A blank path adds nothing.
        if (!path.isBlank() && !path.startsWith("/")) {
            out.append('/')
        }
        out.append(path)
        // trailingQuery keeps a bare "?" even when there are no parameters.
        if (!parameters.isEmpty() || trailing) {
            out.append("?")
        }
        // Each value becomes its own pair, and a key with no values is written bare. So a=[1,2]
        // and b=[] become "a=1&a=2&b".
        val pairs = ArrayList<Pair<String, String?>>()
        for ((key, values) in parameters.entries()) {
            val entryPairs = if (values.isEmpty()) {
                listOf(key to null)
            } else {
                values.map { key to it }
            }
            pairs.addAll(entryPairs)
        }
        pairs.joinTo(out, "&") { (key, value) -> if (value == null) key else "$key=$value" }
        // An empty fragment writes no '#'.
        if (encodedFragment.isNotEmpty()) {
            out.append('#')
            out.append(encodedFragment)
        }
    }
}

/**
 * Returns the first later node in this node's own chain whose kindSet meets mask. The search stops
 * with null at any node that has bit 2 set, and this check comes before the mask check, so a node
 * matching both also gives null.
 */
fun DelegatableNode.localChild(mask: Int): Modifier.Node? {
    var child = node.child
    // The aggregate set covers the whole rest of the chain, so when it misses the mask the walk is
    // skipped entirely.
    if (child != null && child.aggregateChildKindSet and mask != 0) {
        while (child != null) {
            val kindSet = child.kindSet
            if (kindSet and 2 != 0) {
                return null
            }
            if (kindSet and mask != 0) {
                return child
            }
            child = child.child
        }
        return null
    }
    return null
}

/**
 * Treats a null or empty vector as empty, so callers can pop from a lazily created stack without
 * checking for null first.
 */
fun MutableVector<Modifier.Node>?.pop(): Modifier.Node? =
    if (this != null && !isEmpty()) removeAt(size - 1) else null

/**
 * Returns this node, or the first LayoutModifierNode among its delegates, provided the node's
 * kindSet has bit 2. Otherwise it returns null.
 */
fun Modifier.Node.asLayoutModifierNode(): LayoutModifierNode? {
    if (kindSet and 2 != 0) {
        if (this is LayoutModifierNode) {
            return this
        }
        if (this is DelegatingNode) {
            var next = delegate
            while (next != null) {
                if (next is LayoutModifierNode) {
                    return next
                }
                // The search goes down into a delegating delegate that carries bit 2. In every
                // other case it moves to the delegate's next sibling through child.
                next = if (next is DelegatingNode && next.kindSet and 2 != 0) {
                    next.delegate
                } else {
                    next.child
                }
            }
        }
    }
    return null
}

/**
 * Returns at once if no pointer is pressed. Otherwise it waits through Final-pass events until
 * none is pressed, so a gesture started later is not confused with fingers still down.
 */
suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    if (!currentEvent.changes.fastAny { it.pressed }) {
        return
    }
    do {
        val event = awaitPointerEvent(PointerEventPass.Final)
    } while (event.changes.fastAny { it.pressed })
}

/**
 * Runs block once per gesture, waits for all pointers to lift between gestures, and keeps looping
 * while the caller's coroutine is active.
 */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    val currentContext = currentCoroutineContext()
    awaitPointerEventScope {
        // The context is captured outside awaitPointerEventScope, so the loop stops when the
        // caller's coroutine ends and not merely when one gesture is cancelled.
        while (currentContext.isActive) {
            try {
                block()
                awaitAllPointersUp()
            } catch (e: CancellationException) {
                // A cancelled gesture ends only that gesture while the caller is still active.
                if (currentContext.isActive) awaitAllPointersUp() else throw e
            }
        }
    }
}

/**
 * Gives a single 10 ms vibration at the default strength, and does nothing on devices without a
 * vibrator.
 */
@Suppress("DEPRECATION")
fun vibrateTick(vibrator: Vibrator) {
    if (vibrator.hasVibrator()) {
        // VibrationEffect exists only from API 26, so older devices use the deprecated
        // vibrate(long) with the same duration.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(10L)
        }
    }
}

/**
 * Never returns. It reports the requested count and the number available, for example "Unable to
 * discard 8 bytes: only 3 available for writing".
 */
fun throwDiscardWriteFailed(count: Int, available: Int): Nothing {
    throw EOFException("Unable to discard $count bytes: only $available available for writing")
}

/**
 * Creates a resolver that loads fonts through the context and applies the system font-weight
 * adjustment on API 31 and later.
 */
fun createFontFamilyResolver(context: Context): FontFamily.Resolver {
    val loader = AndroidFontLoader(context)
    // fontWeightAdjustment exists only from API 31, so earlier versions use 0, which means no
    // adjustment.
    val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
        context.resources.configuration.fontWeightAdjustment
    } else {
        0
    }
    return FontFamilyResolverImpl(loader, AndroidFontResolveInterceptor(weightAdjustment))
}

/**
 * Never returns. It is the read-side counterpart of the write failure above, with the same message
 * format.
 */
fun throwDiscardReadFailed(count: Int, available: Int): Nothing {
    throw EOFException("Unable to discard $count bytes: only $available available for reading")
}

/**
 * Searches upward from this node for the nearest TraversableNode whose traverseKey equals key,
 * regardless of its class. It checks earlier nodes in this chain first, then goes through ancestor
 * layout nodes from their tail toward their head, and returns null when the root is passed.
 */
fun DelegatableNode.findNearestAncestor(key: Any): TraversableNode? {
    val self = node
    check(self.isAttached) { "visitAncestors called on an unattached node" }
    var next: Modifier.Node? = self.parent
    var layout: LayoutNode? = requireLayoutNode()
    // The outer loop climbs layout nodes, and next walks the current one's chain backward through
    // parent links.
    while (layout != null) {
        // The head's aggregate set covers that layout's whole chain, so a layout without the bit
        // is skipped without walking its nodes.
        if (layout.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
            while (next != null) {
                if (next.kindSet and 0x40000 != 0) {
                    var current: Modifier.Node? = next
                    var stack: MutableVector<Modifier.Node>? = null
                    while (current != null) {
                        if (current is TraversableNode) {
                            if (key == current.traverseKey) {
                                return current
                            }
                        } else if (current.kindSet and 0x40000 != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if (delegate.kindSet and 0x40000 != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls(16), 0)
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = stack.pop()
                    }
                }
                next = next.parent
            }
        }
        layout = layout.parent
        // The walk continues at the parent layout's last node. When there is no parent layout,
        // next becomes null and the outer loop ends.
        next = layout?.nodes?.tail
    }
    return null
}

/**
 * Works like findNearestAncestor, but with this node's own traverseKey, and it also requires the
 * match to have the same runtime type as this node.
 */
fun TraversableNode.findNearestAncestorOfSameType(): TraversableNode? {
    val self = node
    check(self.isAttached) { "visitAncestors called on an unattached node" }
    var next: Modifier.Node? = self.parent
    var layout: LayoutNode? = requireLayoutNode()
    while (layout != null) {
        if (layout.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
            while (next != null) {
                if (next.kindSet and 0x40000 != 0) {
                    var current: Modifier.Node? = next
                    var stack: MutableVector<Modifier.Node>? = null
                    while (current != null) {
                        if (current is TraversableNode) {
                            // areObjectsOfSameType makes two different classes that share a key
                            // count as different, so only a node of the same class is returned.
                            if (traverseKey == current.traverseKey && areObjectsOfSameType(this, current)) {
                                return current
                            }
                        } else if (current.kindSet and 0x40000 != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if (delegate.kindSet and 0x40000 != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls(16), 0)
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = stack.pop()
                    }
                }
                next = next.parent
            }
        }
        // Moves up to the parent layout node and starts again at its tail, so nearer ancestors are
        // always checked before farther ones.
        layout = layout.parent
        next = layout?.nodes?.tail
    }
    return null
}

/**
 * Declares only an abstract handle that takes three Int values. It has no fields or concrete
 * members.
 */
abstract class ComposeHelpers {
    abstract fun handle(first: Int, second: Int, third: Int)
}
