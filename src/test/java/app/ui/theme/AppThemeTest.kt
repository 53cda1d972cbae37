/*
 * Compares AppTheme against values built independently. Colours come from a dark tonal-spot scheme
 * made with Material's colour utilities from a fixed seed; the other checks are typography sizes
 * and weights and the corner sizes of ThemeShapes. The scheme stores colours as packed Long
 * values, which color() turns back into Color for comparison.
 */
package app.ui.theme

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import com.google.android.material.color.utilities.Hct
import com.google.android.material.color.utilities.MaterialDynamicColors
import com.google.android.material.color.utilities.SchemeTonalSpot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppThemeTest {
    /**
     * The Long holds a Color's bits, so it is reinterpreted as ULong instead of being read as
     * ARGB.
     */
    private fun color(packed: Long) = Color(packed.toULong())

    @Test
    fun coloursComeFromTheSeedOnABlackSurface() {
        // Dark scheme with contrast level 0.0; AppTheme must match it role for role, except for
        // the surface.
        val scheme = SchemeTonalSpot(Hct.fromInt(0xFF769CDF.toInt()), true, 0.0)
        val colors = MaterialDynamicColors()
        val c = AppTheme.colorScheme
        assertEquals(Color(colors.primary().getArgb(scheme)), color(c.primary))
        assertEquals(Color(colors.onPrimary().getArgb(scheme)), color(c.onPrimary))
        assertEquals(Color(colors.primaryContainer().getArgb(scheme)), color(c.primaryContainer))
        assertEquals(Color(colors.onPrimaryContainer().getArgb(scheme)), color(c.onPrimaryContainer))
        // The surface is plain black, not the scheme's surface tone.
        assertEquals(Color.Black, color(c.surface))
        assertEquals(Color(colors.onSurface().getArgb(scheme)), color(c.onSurface))
        assertEquals(Color(colors.surfaceContainer().getArgb(scheme)), color(c.surfaceContainer))
        assertEquals(Color(colors.errorContainer().getArgb(scheme)), color(c.errorContainer))
        // toString lists fields by name, starting with primary.
        assertTrue(c.toString().startsWith("ColorScheme(primary=Color("))
    }

    @Test
    fun textStylesScaleTheTenSpBody() {
        val t = AppTheme.typography
        // body is 10 sp in onSurface, and the smaller body styles step down 1 sp each.
        assertEquals(10.sp, t.body.textStyle.fontSize)
        assertEquals(color(AppTheme.colorScheme.onSurface), t.body.textStyle.color)
        assertEquals(9.sp, t.bodySmall.textStyle.fontSize)
        assertEquals(8.sp, t.bodyVerySmall.textStyle.fontSize)
        assertEquals(10.sp, t.title.textStyle.fontSize)
        // title keeps body's size but is heavier, and titleLarge shares title's weight at 14 sp.
        assertTrue(t.title.textStyle.fontWeight!! > FontWeight.Normal)
        assertEquals(9.sp, t.titleSmall.textStyle.fontSize)
        assertEquals(14.sp, t.titleLarge.textStyle.fontSize)
        assertEquals(t.title.textStyle.fontWeight, t.titleLarge.textStyle.fontWeight)
    }

    @Test
    fun shapesArePillEightAndSixteenDp() {
        val density = Density(2f)
        val size = Size(200f, 60f)
        // 100 % of the shorter side: the outline rounds the ends whole
        assertEquals(60f, ThemeShapes.pill.topStart.toPx(size, density))
        // At density 2, small's 8 dp corner is 16 px and medium's 16 dp corner is 32 px.
        assertEquals(16f, ThemeShapes.small.bottomEnd.toPx(size, density))
        assertEquals(32f, ThemeShapes.medium.topEnd.toPx(size, density))
    }
}
