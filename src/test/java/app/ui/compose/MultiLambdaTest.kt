/*
 * Calls MultiLambda with a target and an integer selector, and checks what invoke does for each
 * selector used here. Selector 3 forwards a number to a stored (Float) -> Unit, and 6 returns its
 * target. Selector 14 adds a non-null result to a list, and 7 scrolls a LazyListState.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun dragDeltaReachesTheStoredFunctionAsFloat() {
        var got = 0f
        val onDelta: (Float) -> Unit = { got = it }
        // The Int 7 reaches the function as 7f.
        MultiLambda(adapters.SnapshotMutableStateAdapter(mutableStateOf(onDelta)), 3).invoke(7)
        assertEquals(7f, got)
    }

    @Test
    fun contentTypeLambdaReturnsItsValue() {
        val type = Any()
        // The argument 3 is ignored, and the same object comes back.
        assertSame(type, MultiLambda(type, 6).invoke(3))
    }

    @Test
    fun onlyNonNullValuesAreAdded() {
        val list = mutableListOf<Any?>()
        assertEquals(true, MultiLambda({ 2f }, 14).invoke(list))
        // A null result is not added, and invoke returns false.
        assertEquals(false, MultiLambda({ null }, 14).invoke(list))
        assertEquals(listOf<Any?>(2f), list)
    }

    @Test
    fun subPixelDragsStayPendingUntilTheyRoundToAPixel() {
        val state = LazyListState()
        rule.setContent {
            LazyColumn(Modifier.height(50.dp), state) { items(20) { Box(Modifier.height(20.dp)) } }
        }
        val scroll = MultiLambda(adapters.LazyListStateAdapter(state), 7)
        rule.runOnIdle {
            // 0.3 px is reported as consumed but stays pending, stored with the opposite sign as
            // −0.3.
            assertEquals(0.3f, scroll.invoke(0.3f) as Float, 0f)
            assertEquals(-0.3f, adapters.LazyListStateAdapter(state).scrollToBeConsumed, 0f)
            // Pending becomes −0.3 − 0.4 = −0.7. One whole pixel is scrolled, moving the first
            // item's offset to 1, and −0.7 + 1 leaves 0.3 pending.
            assertEquals(0.4f, scroll.invoke(0.4f) as Float, 0.0001f)
            assertEquals(0.3f, adapters.LazyListStateAdapter(state).scrollToBeConsumed, 0.0001f)
            assertEquals(1, state.firstVisibleItemScrollOffset)
        }
    }
}
