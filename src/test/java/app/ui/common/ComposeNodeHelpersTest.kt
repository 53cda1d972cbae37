/*
 * Checks the Compose node, layout, gesture, scroll, text, tracing and state-restoration helpers of
 * app.ui.common by running them inside real compositions under Robolectric. Small node classes are
 * attached through the El element and Modifier.node. Each Tag records itself by name in the
 * file-level nodes map when it is attached, so a test first sets content and then, inside
 * runOnIdle, fetches nodes with n() to call the helpers on them. The nodes map is shared by all
 * tests and is only written on attach, so a name resolves to the latest node attached under it.
 * Tests that need no node tree call the helpers directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.common

import android.os.Trace
import android.view.View
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.test.assertPositionInRootIsEqualTo
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.state.RegistryStateHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Traversable test nodes of two classes, found by name once attached. */
private val nodes = HashMap<String, Modifier.Node>()

/**
 * All instances share the traverse key "k", so key-based lookups match any Tag or Other whatever
 * its name. onAttach is the only place a node enters the nodes map, so a Tag cannot be reached
 * through n() until composition attaches it.
 */
private open class Tag(val name: String) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any get() = "k"
    override fun onAttach() { nodes[name] = this }
}

/**
 * Same key as Tag but a different class: the key-based ancestor lookup stops at an Other, while
 * class-based traversal and findNearestAncestorOfSameType from a Tag pass over it.
 */
private class Other(name: String) : Tag(name)

/**
 * Measures the wrapped content with unchanged constraints and places it at the origin, so it adds
 * a layout modifier to the chain without moving anything.
 */
private class Lay : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints) =
        measurable.measure(constraints).let { layout(it.width, it.height) { it.place(0, 0) } }
}

/**
 * Holds a Lay only as a delegate, so the chain entry itself is not a LayoutModifierNode, and
 * asLayoutModifierNode has to look through the delegate to return inner.
 */
private class Wrap : DelegatingNode() {
    val inner = delegate(Lay())
}

/**
 * Counts onObservedReadsChanged calls so a test can assert how many times a snapshot change
 * reached the node.
 */
private class Watch : Modifier.Node(), ObserverModifierNode {
    var changes = 0
    override fun onObservedReadsChanged() { changes++ }
}

/**
 * Creates its node by calling make; update does nothing, so an updated element leaves the existing
 * node as it is.
 */
private data class El(val make: () -> Modifier.Node) : ModifierNodeElement<Modifier.Node>() {
    override fun create() = make()
    override fun update(node: Modifier.Node) {}
}

/**
 * Because make may return an instance built outside, a test can pass { wrap } and keep a reference
 * to the very node that gets attached.
 */
private fun Modifier.node(make: () -> Modifier.Node) = then(El(make))
private fun Modifier.tag(name: String) = node { Tag(name) }

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeNodeHelpersTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Throws NullPointerException when no node has attached under that name, so it is only used
     * after content is set.
     */
    private fun n(name: String) = nodes[name]!!

    /**
     * Builds root with three children. The first is a, which holds a box carrying the Other "o"
     * with a1 beneath it. The second is one layout node carrying b then b2 in the same chain, with
     * b1 beneath. The third is a box carrying the caller's extra modifier.
     */
    private fun tree(more: Modifier = Modifier) = rule.setContent {
        Box(Modifier.tag("root")) {
            Box(Modifier.tag("a")) { Box(Modifier.node { Other("o") }) { Box(Modifier.tag("a1")) } }
            Box(Modifier.tag("b").tag("b2")) { Box(Modifier.tag("b1")) }
            Box(more)
        }
    }

    /**
     * Starts at root, which itself is not recorded. Each visited name is added before deciding, so
     * the node where stopAt matches is listed even when its action skips or cancels; every other
     * node continues.
     */
    private fun walk(stopAt: String? = null, action: TraverseDescendantsAction) = ArrayList<String>().also { seen ->
        (n("root") as Tag).traverseDescendants { seen.add(it.name); if (it.name == stopAt) action else TraverseDescendantsAction.ContinueTraversal }
    }

    @Test
    fun traversalAndAncestorsFollowKeyAndClass() {
        tree()
        rule.runOnIdle {
            // Pre-order, depth first: o is left out as another class, yet its descendant a1 is
            // still reached, and b2 follows b because it sits later in the same chain.
            assertEquals(listOf("a", "a1", "b", "b2", "b1"), walk(null, TraverseDescendantsAction.ContinueTraversal))
            assertEquals(listOf("a", "b", "b2", "b1"), walk("a", TraverseDescendantsAction.SkipSubtreeAndContinueTraversal))
            // Skipping b's subtree also drops b2, which shares b's layout node, and b1 below it.
            assertEquals(listOf("a", "a1", "b"), walk("b", TraverseDescendantsAction.SkipSubtreeAndContinueTraversal))
            // Cancelling at a1 ends the walk, so b and its descendants are never visited.
            assertEquals(listOf("a", "a1"), walk("a1", TraverseDescendantsAction.CancelTraversal))
            // Key "k" matches Other too, so the nearest ancestor of a1 by key is o rather than a.
            assertSame(n("o"), n("a1").findNearestAncestor("k"))
            assertSame(n("a"), (n("a1") as Tag).findNearestAncestorOfSameType())
            // An earlier node in the same chain counts as an ancestor: b2's nearest Tag ancestor
            // is b.
            assertSame(n("b"), (n("b2") as Tag).findNearestAncestorOfSameType())
            assertNull(n("a1").findNearestAncestor("other"))
            assertNull((n("root") as Tag).findNearestAncestorOfSameType())
        }
        // Runs outside runOnIdle on a Tag that was never attached; the lookup must fail with
        // IllegalStateException rather than return null.
        assertThrows(IllegalStateException::class.java) { Tag("x").findNearestAncestor("k") }
    }

    @Test
    fun chainLookupsStopAtLayoutNodes() {
        val wrap = Wrap()
        val lay = Lay()
        // The extra box's chain reads wrap, p, q, lay, r. So p and q are adjacent plain nodes, lay
        // is the next layout node after q, and r follows the last layout modifier.
        tree(Modifier.node { wrap }.tag("p").tag("q").node { lay }.tag("r"))
        rule.runOnIdle {
            // From p, the next match under mask 0x40000 is q. From q the result is null even
            // though the Tag r follows lay, so the search does not pass lay. Mask 0x100 finds
            // nothing after p.
            assertSame(n("q"), n("p").localChild(0x40000))
            assertNull(n("q").localChild(0x40000))
            assertNull(n("p").localChild(0x100))
            // asLayoutModifierNode returns a layout node itself, the layout delegate of Wrap, and
            // null for a plain Tag.
            assertSame(lay, lay.asLayoutModifierNode())
            assertSame(wrap.inner, wrap.asLayoutModifierNode())
            assertNull(n("p").asLayoutModifierNode())
            // lay's coordinates are the ones whose tail is lay itself.
            assertSame(lay, lay.requireLayoutCoordinates().tail)
            // r comes after every layout modifier, so its coordinates are the layout node's inner
            // coordinator.
            assertSame(n("r").requireLayoutNode().innerCoordinator, n("r").requireLayoutCoordinates())
        }
        val detached = assertThrows(IllegalStateException::class.java) { Tag("d").requireLayoutCoordinates() }
        // The exact message is asserted, so rewording the helper's error breaks this test.
        assertEquals("Cannot get LayoutCoordinates, Modifier.Node is not attached.", detached.message)
    }

    @Test
    fun findIndexKeepsOrMovesByKey() {
        // keys is a var read by every provider member, so reassigning it later changes what the
        // provider reports without building a new one.
        var keys = listOf("x", "y", "z")
        val provider = object : LazyItemProvider {
            override val itemCount get() = keys.size
            override fun getKey(index: Int): Any = keys[index]
            override val keyIndexMap = object : LazyLayoutKeyIndexMap {
                override fun getIndex(key: Any) = keys.indexOf(key)
                override fun getKey(index: Int): Any? = keys[index]
            }
        }
        // The key is still at the remembered index, so 1 is kept.
        assertEquals(1, findIndex(1, "y", provider))
        // Index 0 now holds x, so z is looked up by key and found at 2.
        assertEquals(2, findIndex(0, "z", provider))
        // An index past the end (5 of 3 items) is still corrected through the key to 2.
        assertEquals(2, findIndex(5, "z", provider))
        // Unknown or null keys leave the remembered index 1 unchanged.
        assertEquals(1, findIndex(1, "gone", provider))
        assertEquals(1, findIndex(1, null, provider))
        keys = emptyList()
        // With no items the index 1 is returned even though it is out of range.
        assertEquals(1, findIndex(1, "y", provider))
    }

    @Test
    fun eachGestureStartsWithAFreshPress() {
        var gestures = 0
        rule.setContent {
            // The second gesture is cancelled; the third press still starts one.
            Box(Modifier.testTag("t").size(50.dp).pointerInput(Unit) {
                awaitEachGesture { awaitPointerEvent(); if (++gestures == 2) throw CancellationException("timed out") }
            })
        }
        // Three press-and-release sequences, the first with a move. A count of 3 needs the gesture
        // loop to start again after the second gesture throws.
        rule.onNodeWithTag("t").performTouchInput { down(center); moveBy(center / 4f); up(); down(center); up(); down(center); up() }
        rule.runOnIdle { assertEquals(3, gestures) }
    }

    @Test
    fun alignedContentIsPlacedByItsAlignment() {
        rule.setContent {
            // A 20 dp child at BottomEnd of a 100 dp box lands at 100 − 20 = 80 dp on both axes.
            AlignedContent(Modifier.size(100.dp), Alignment.BottomEnd, false) { Box(Modifier.testTag("c").size(20.dp)) }
        }
        rule.onNodeWithTag("c").assertPositionInRootIsEqualTo(80.dp, 80.dp)
    }

    @Test
    fun animatedScrollReturnsWhatWasScrolled() {
        lateinit var scope: CoroutineScope
        rule.setContent { scope = rememberCoroutineScope() }
        var total = 0f
        // Consumes each delta only up to a total of 30. With total 0, a delta of 100 gives
        // min(100, 30) = 30, and after that every delta gives 0.
        val capped = ScrollableState { d -> minOf(d, 30f - total).also { total += it } }
        val results = ArrayList<Float>()
        rule.runOnIdle {
            scope.launch {
                // The unlimited state consumes the full 100 and the capped one stops at 30, so
                // animateScrollBy must return the sum actually consumed, not the requested 100.
                results.add(ScrollableState { it }.animateScrollBy(100f, tween(50)))
                results.add(capped.animateScrollBy(100f, tween(50)))
            }
        }
        // Lets the launched animations finish before results is read.
        rule.waitForIdle()
        assertEquals(listOf(100f, 30f), results)
    }

    @Test
    fun snapshotReadsReachTheObserverOnce() {
        val watch = Watch()
        val state = mutableStateOf(0)
        rule.setContent { Box(Modifier.node { watch }) }
        rule.runOnIdle {
            watch.observeSnapshotReads { state.value }
            val scope = watch.snapshotObserver
            // A second observation on the same node must reuse its snapshotObserver instead of
            // making a new one.
            watch.observeSnapshotReads { state.value }
            assertSame(scope, watch.snapshotObserver)
            // The write is applied after this block, and the next runOnIdle sees its notification.
            state.value = 1
        }
        // Although the read was observed twice, the change reaches the node once.
        rule.runOnIdle { assertEquals(1, watch.changes) }
    }

    @Test
    fun autofillIdsAndTraceCheck() {
        val view = View(org.robolectric.RuntimeEnvironment.getApplication())
        // The helper's wrapper must convert back to the same id the view itself reports.
        assertEquals(view.autofillId, getAutofillId(view)!!.toAutofillId())
        // With nothing cached, isTraceEnabled agrees with the platform's Trace.isEnabled().
        assertEquals(Trace.isEnabled(), isTraceEnabled())
        // Opens the static isTagEnabledMethod field of ComposeHelpers2 by reflection, so the test
        // can choose which method isTraceEnabled calls.
        val cached = Class.forName("app.ui.common.ComposeHelpers2").getDeclaredField("isTagEnabledMethod").apply { isAccessible = true }
        try {
            cached.set(null, TraceProbe::class.java.getMethod("on", Long::class.java))
            assertTrue(isTraceEnabled())
            cached.set(null, TraceProbe::class.java.getMethod("fail", Long::class.java))
            // The probe's IllegalStateException with message "probe" must reach the caller as it
            // is, not wrapped in another exception.
            assertEquals("probe", assertThrows(IllegalStateException::class.java) { isTraceEnabled() }.message)
        } finally {
            // Clears the field on every outcome so the probe method does not stay cached for later
            // tests.
            cached.set(null, null)
        }
    }

    @Test
    fun paragraphsWrapWithinWidthAndLines() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        fun para(maxLines: Int) = createParagraph("one two three four five six", TextStyle(fontSize = 10.sp),
            Constraints(maxWidth = 60), Density(1f), createFontFamilyResolver(context), maxLines = maxLines)
        val wide = para(10)
        val one = para(1)
        assertTrue(wide.lineCount > 1)
        assertEquals(1, one.lineCount)
        // With maxLines 1 the text is cut to one line, and didExceedMaxLines reports the overflow.
        assertTrue(one.didExceedMaxLines)
        // The paragraph's width equals the maximum width of the constraints, 60.
        assertEquals(60f, wide.width)
    }

    @Test
    fun savedStateRegistryComesBackThroughTheHolder() {
        val tester = StateRestorationTester(rule)
        var next = 0
        val holders = ArrayList<RegistryStateHolder>()
        var value = -1
        tester.setContent {
            // The holder passed to the content is also the current LocalSaveableStateRegistry, so
            // rememberSaveable saves into it.
            SaveableStateRegistryProvider { holder ->
                assertSame(holder, LocalSaveableStateRegistry.current)
                holders.add(holder)
                // next++ runs only when rememberSaveable has nothing restored, so next counts how
                // often the initial value was computed.
                value = rememberSaveable { next++ }
            }
        }
        rule.runOnIdle { assertEquals(0, value) }
        // Saves, discards and restores the composition.
        tester.emulateSavedInstanceStateRestore()
        rule.runOnIdle {
            // The restored value is still 0 and next is still 1, so the initializer did not run
            // again, while the content received a new holder instance.
            assertEquals(0, value)
            assertEquals(1, next)
            assertNotSame(holders.first(), holders.last())
        }
    }
}

/**
 * JvmStatic makes on and fail static methods taking a primitive long, which matches
 * getMethod(name, Long::class.java), so they can be invoked with no receiver.
 */
object TraceProbe {
    @JvmStatic fun on(tag: Long) = true
    @JvmStatic fun fail(tag: Long): Boolean = throw IllegalStateException("probe")
}
