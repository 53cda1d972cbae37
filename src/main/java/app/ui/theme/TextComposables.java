/*
 * Provides Text, a composable that fills in defaults for modifier, style, color and line limits,
 * records which arguments changed, and draws the string with ComposeHelpersKt.BasicText.
 * localColor is a composition local whose default value is the theme's onSurface color, supplied
 * by ColorSupplier. Text keeps a fixed order of steps: it opens a restart group and computes
 * change flags, then either skips or resolves defaults between startDefaults and endDefaults and
 * draws. Finally it closes the group and registers a TextLambda holding the resolved values and
 * the original masks, so the same call can run again.
 */
package app.ui.theme;

import adapters.ProvidableCompositionLocalAdapter;
import adapters.ComposerAdapter;
import adapters.ScopeUpdateScopeAdapter;

import adapters.ColorAdapter;

import adapters.TextStyleAdapter;

import app.ui.common.ComposeHelpersKt;

public abstract class TextComposables {
    /**
     * Read through composer.consume only when color is defaulted, so a value provided further up
     * the composition replaces the theme color.
     */
    public static final ProvidableCompositionLocalAdapter localColor;

    static {
        ColorSupplier supplier = ColorSupplier.INSTANCE;
        localColor = new ProvidableCompositionLocalAdapter(supplier);
    }

    /**
     * changed holds three bits per parameter, in declaration order from bit 1: modifier 1-3, text
     * 4-6, style 7-9, color 10-12, softWrap 13-15, overflow 16-18, lineLimits 19-21, textAlign
     * 22-24. Bit 0 is set on reruns from TextLambda. defaults uses bit 0 for modifier, bit 2 for
     * style, bit 3 for color and bit 6 for lineLimits.
     */
    public static final void Text(androidx.compose.ui.Modifier modifier, String text, TextStyleAdapter textStyle, long color, boolean softWrap, int overflow,
            androidx.compose.foundation.text.input.TextFieldLineLimits lineLimits, int textAlign, ComposerAdapter composer, int changed, int defaults) {
        adapters.IntrinsicsAdapter.checkNotNullParameter(text, "text");
        composer.startRestartGroup(1544457548);
        // Collect per-parameter change flags so recomposition can be skipped.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier resolvedModifier;
        // A slot that the caller already filled is kept as it is. Only an empty slot asks the
        // composer, writing 4 if the value changed and 2 if not, shifted into that slot, and a
        // defaulted modifier gets 6 without asking.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        TextStyleAdapter resolvedStyle;
        if ((changed & 0x380) == 0) {
            int styleFlag;
            // A defaulted style is not compared with the composer; its slot is simply marked
            // unchanged with 128.
            if ((defaults & 4) == 0) {
                resolvedStyle = textStyle;
                if (composer.changed(textStyle)) {
                    styleFlag = 256;
                } else {
                    styleFlag = 128;
                }
            } else {
                resolvedStyle = textStyle;
                styleFlag = 128;
            }
            dirty |= styleFlag;
        } else {
            resolvedStyle = textStyle;
        }
        if ((changed & 0x1c00) == 0) {
            int colorFlag;
            // Color follows the same rule: when color is defaulted, 1024 is written without
            // calling composer.changed.
            if ((defaults & 8) == 0 && composer.changed(color)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        // softWrap and overflow are never compared; both slots are set to 6 (0x6000 and 0x30000)
        // whatever changed holds.
        int fullDirty = dirty | 0x36000;
        androidx.compose.foundation.text.input.TextFieldLineLimits resolvedLineLimits;
        if ((0x380000 & changed) == 0) {
            int linesFlag;
            if ((defaults & 0x40) == 0) {
                resolvedLineLimits = lineLimits;
                if (composer.changed(lineLimits)) {
                    linesFlag = 1048576;
                } else {
                    linesFlag = 524288;
                }
            } else {
                resolvedLineLimits = lineLimits;
                linesFlag = 524288;
            }
            fullDirty |= linesFlag;
        } else {
            resolvedLineLimits = lineLimits;
        }
        // textAlign is not compared either, and its slot gets 2 only when the caller left it
        // empty.
        if ((0x1c00000 & changed) == 0) {
            fullDirty |= 0x400000;
        }
        // The mask keeps bit 0 and the lowest and highest bits of each slot. The test passes only
        // when bit 0 is clear and each slot has its lowest bit set and its highest bit clear. So a
        // slot of 2 or 6 passes, a slot of 4 fails, and a TextLambda rerun, which sets bit 0,
        // never skips.
        if ((0x16db6db & fullDirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int defaultMaxLines = 1;
            int resolvedDirty;
            // With bit 0 set and getDefaultsInvalid() false, the passed values are kept and only the default slots
            // are cleared. Otherwise each defaulted parameter is filled in: modifier with Modifier.Companion,
            // style with typography.body, color with localColor, and lines with TextFieldLineLimits.Default.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    fullDirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    fullDirty &= ~0x1c00;
                }
                // 0xfe3fffff clears bits 22-24, the textAlign slot, and the other branch applies
                // the same mask.
                resolvedDirty = ((defaults & 0x40) != 0 ? fullDirty & ~0x380000 : fullDirty) & 0xfe3fffff;
            } else {
                resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : resolvedModifier;
                if ((defaults & 4) != 0) {
                    resolvedStyle = AppTheme.typography.body;
                    fullDirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    // consume returns the nearest provided localColor value, which is onSurface
                    // when nothing provides another.
                    color = ((ColorAdapter) composer.consume(localColor)).value;
                    fullDirty &= ~0x1c00;
                }
                if ((defaults & 0x40) != 0) {
                    androidx.compose.foundation.text.input.TextFieldLineLimits.Companion.getClass();
                    fullDirty &= ~0x380000;
                    resolvedLineLimits = androidx.compose.foundation.text.input.TextFieldLineLimits.Companion.getDefault();
                }
                resolvedDirty = fullDirty & 0xfe3fffff;
                textAlign = Integer.MIN_VALUE;
                softWrap = true;
                overflow = 1;
            }
            composer.endDefaults();
            // Only TextFieldLineLimits.MultiLine is inspected; every other value falls to the
            // fixed 1.
            boolean multiLine = resolvedLineLimits instanceof androidx.compose.foundation.text.input.TextFieldLineLimits.MultiLine;
            // The single-line case yields 1 for both minLines and maxLines. A TextFieldLineLimits.MultiLine supplies its
            // own minLines and maxLines.
            int minLines = multiLine ? ((androidx.compose.foundation.text.input.TextFieldLineLimits.MultiLine) resolvedLineLimits).getMinHeightInLines() : 1;
            int maxLines = multiLine ? ((androidx.compose.foundation.text.input.TextFieldLineLimits.MultiLine) resolvedLineLimits).getMaxHeightInLines() : defaultMaxLines;
            // The resolved color and textAlign are copied into the style. In the default-filling
            // branch, textAlign has just been set to Integer.MIN_VALUE.
            TextStyleAdapter style = TextStyleAdapter.copy(resolvedStyle, color, 0L, null, textAlign, 16744446);
            // The two shifts move flags into BasicText's parameter order. The right shift puts
            // text into slot 0 and overflow into slot 4, and the left shift puts modifier into
            // slot 1 and softWrap into slot 5. The flags for style, color, line limits and
            // textAlign are not forwarded.
            int shiftedRight = resolvedDirty >> 3;
            int shiftedLeft = resolvedDirty << 3;
            ComposeHelpersKt.BasicText(text, resolvedModifier, style.textStyle, null, overflow, softWrap, maxLines, minLines, composer,
                    shiftedRight & 0xe000 | (shiftedRight & 0xe | shiftedLeft & 0x70) | 0x70000 & shiftedLeft, 264);
        }
        // When endRestartGroup returns a scope, its block is set to a TextLambda so that a later
        // rerun repeats this call with the same values.
        ScopeUpdateScopeAdapter scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TextLambda(resolvedModifier, text, resolvedStyle, color, softWrap, overflow, resolvedLineLimits, textAlign, changed, defaults);
        }
    }
}
