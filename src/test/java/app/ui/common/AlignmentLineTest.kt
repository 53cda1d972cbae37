/*
 * Checks how a layout modifier's coordinator computes alignment lines. A line the modifier reports
 * itself comes from its own measure result. A line reported only by the wrapped layout is the
 * child's value plus the offset at which the modifier placed it. Element creates an Offsetting
 * node and records it in node, so the test can reach its coordinator after composition. The
 * file-level suppression gives access to the internal coordinator and its calculateAlignmentLine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.Constraints
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlignmentLineTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Each line instance is its own key even with the same merger, so the fresh line in the last
     * assertion matches neither layout's map.
     */
    private val top = HorizontalAlignmentLine(::minOf)
    private val start = VerticalAlignmentLine(::minOf)
    private val own = HorizontalAlignmentLine(::minOf)

    /** Places its child at (4, 10) and reports its own line [own] at 3. */
    private class Offsetting(val own: HorizontalAlignmentLine) : Modifier.Node(), LayoutModifierNode {
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints) =
            measurable.measure(constraints).let { layout(it.width, it.height, mapOf(own to 3)) { it.place(4, 10) } }
    }

    private var node: Offsetting? = null

    private inner class Element : ModifierNodeElement<Offsetting>() {
        override fun create() = Offsetting(own).also { node = it }

        override fun update(node: Offsetting) {}

        /**
         * The constant hash and class-based equality make every Element compare equal, so
         * recomposition keeps the node it already created.
         */
        override fun hashCode() = 0

        override fun equals(other: Any?) = other is Element
    }

    @Test
    fun linesComeFromTheResultOrTheChildPlusItsPosition() {
        rule.setContent {
            Layout(Modifier.then(Element())) { _, _ -> layout(40, 40, mapOf(top to 7, start to 2)) {} }
        }
        rule.runOnIdle {
            val coordinator = node!!.coordinator!!
            // Traced: own is read straight from the modifier's result as 3, with no offset. top is
            // the child's 7 plus the y offset of 10, giving 17. start is the child's 2 plus the x
            // offset of 4, giving 6.
            assertEquals(3, coordinator.calculateAlignmentLine(own))
            assertEquals(17, coordinator.calculateAlignmentLine(top))
            assertEquals(6, coordinator.calculateAlignmentLine(start))
            // A line that neither layout reports comes back as Int.MIN_VALUE, Compose's marker for
            // an unspecified line.
            assertEquals(Int.MIN_VALUE, coordinator.calculateAlignmentLine(HorizontalAlignmentLine(::minOf)))
        }
    }
}
