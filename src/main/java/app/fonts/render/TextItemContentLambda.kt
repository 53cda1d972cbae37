/*
 * Implements one four-argument function whose body depends on `kind`, and reads `captured`
 * differently in each branch. Kind 0 resolves a Typeface through the captured paragraph intrinsics
 * and records mutable results on them. Kind 1 is a lazy-item body that either skips or forwards to
 * a captured three-argument function. Any other kind renders entry `index` of a captured history
 * list as a column holding a title text and a horizontally scrollable URL text. The composer
 * branches read change bits from `p4` and follow the composer's start/end group protocol.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fonts.render

import android.graphics.Typeface
import app.actions.HistoryItemWrapper
import app.ui.theme.AppTheme
import app.ui.theme.TextComposables
import androidx.compose.runtime.CompositionLocalMap
import adapters.ComposerAdapter
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import adapters.GraphicsFunctions
import androidx.compose.ui.node.ComposeUiNode
import adapters.compose
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy

/**
 * `kind` picks the branch, and `captured` must have the type that branch casts it to, or `invoke`
 * throws ClassCastException.
 */
class TextItemContentLambda(
    private val captured: Any?,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts its arguments before use; kinds 1 and up return Unit, while kind 0
     * returns the resolved Typeface.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                // Resolves a typeface; results that are not immutable are chained onto the intrinsics' own list
                val fontFamily: adapters.FontFamilyAdapter? = p1 as adapters.FontFamilyAdapter?
                val fontWeight: adapters.FontWeightAdapter = p2 as adapters.FontWeightAdapter
                val fontStyle: adapters.FontStyleAdapter = p3 as adapters.FontStyleAdapter
                val intrinsics: adapters.AndroidParagraphIntrinsicsAdapter = captured as adapters.AndroidParagraphIntrinsicsAdapter
                // The style and synthesis adapters are passed as their raw `value`s, while family
                // and weight go as objects; `fontFamily` may be null.
                val loadResult: Any? = (intrinsics.fontFamilyResolver as adapters.FontFamilyResolverAdapter).resolve(fontFamily, fontWeight, fontStyle.value, (p4 as adapters.FontSynthesisAdapter).value)
                val result: adapters.TypefaceDirtyTrackerLinkedListAdapter
                // A new adapters.TypefaceDirtyTrackerLinkedListAdapter points at the previous intrinsics.resolvedTypefaces and becomes the new head.
                val value: Any? =
                    if (loadResult !is adapters.ImmutableTypefaceResultAdapter) {
                        result = adapters.TypefaceDirtyTrackerLinkedListAdapter(loadResult, intrinsics.resolvedTypefaces)
                        intrinsics.resolvedTypefaces = result
                        result.initial
                    } else {
                        loadResult.value
                    }
                // Throws ClassCastException if the resolved value is not a Typeface.
                return value as Typeface
            }
            1 -> {
                val itemScope: adapters.LazyItemScopeAdapter = p1 as adapters.LazyItemScopeAdapter
                val composer: ComposerAdapter = p3 as ComposerAdapter
                var changed: Int = (p4 as Number).toInt()
                // Example: changed = 0x80 with itemScope unchanged becomes 0x82, and 0x82 and 0x83
                // = 130, so the item skips when the composer is skipping.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                // Skips when nothing relevant changed and the composer allows skipping
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as (Any?, Any?, Any?) -> Any?).invoke(itemScope, composer, changed and 0xe)
                }
                return Unit
            }
            else -> {
                val itemScope: adapters.LazyItemScopeAdapter = p1 as adapters.LazyItemScopeAdapter
                val index: Int = (p2 as Number).toInt()
                val composer: ComposerAdapter = p3 as ComposerAdapter
                val changed: Int = (p4 as Number).toInt()
                var dirty: Int = changed
                // When bits 0x06 are zero, they get 4 or 2 from composer.changed(itemScope). The same
                // holds for bits 0x30 with 32 or 16 from composer.changed(index).
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Skipping needs bit 0x80 set, bits 0x02 and 0x10 set, and 0x01 clear; for example
                // 0x80 with both inputs unchanged gives 0x80 or 2 or 16 = 146.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An `index` outside the list throws IndexOutOfBoundsException before any
                    // group is opened.
                    val recentHistory: HistoryItemWrapper = (captured as List<HistoryItemWrapper>)[index]
                    composer.startReplaceGroup(62219233)
                    val modifierCompanion = Modifier
                    // Padding wraps the background, so the two-unit inset is still filled with the
                    // surface colour.
                    val columnModifier: Modifier = adapters.FoundationModifiers.padding(
                        adapters.FoundationModifiers.background(
                            Modifier.fillMaxWidth(),
                            AppTheme.colorScheme.surface,
                            GraphicsFunctions.RectangleShape,
                        ),
                        2,
                    )
                    val measurePolicy: MeasurePolicy = composer.compose { columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start) }
                    val compositeKeyHash: Int = composer.currentCompoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized: Modifier = adapters.ModifierFunctions.materialize(composer, columnModifier)
                    val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
                    // Composition stops here with an exception unless the applier is an
                    // ApplierAdapter.
                    if (composer.currentApplier !is adapters.ApplierAdapter) {
                        adapters.RuntimeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // Creates the column node when inserting, otherwise reuses the existing one
                    if (composer.currentInserting) {
                        // Inserting builds a fresh node from the constructor; otherwise the node
                        // already in the slot table is reused, and the setters below update it.
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    adapters.RuntimeFunctions.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    adapters.RuntimeFunctions.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when the remembered hash differs,
                    // so an unchanged node is not rewritten.
                    if (composer.currentInserting || composer.rememberedValue() != compositeKeyHash) {
                        adapters.UpdaterAdapter.set(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set last, after measure policy, locals and key hash.
                    adapters.RuntimeFunctions.set(composer, ComposeUiNode.SetModifier, materialized)
                    val title: String = recentHistory.`title`
                    val typography = AppTheme.typography
                    TextComposables.Text(null, title, typography.`body`, 0L, false, 0, null, 0, composer, 0, 249)
                    // The URL sits in its own horizontal scroll, so a long URL scrolls instead of
                    // widening the column; rememberScrollState keeps the offset across
                    // recompositions.
                    TextComposables.Text(
                        adapters.ComposeUiFunctions.horizontalScroll(modifierCompanion, adapters.ComposeUiFunctions.rememberScrollState(composer)),
                        recentHistory.`url`,
                        typography.`bodySmall`,
                        0L,
                        false,
                        0,
                        null,
                        0,
                        composer,
                        0,
                        248,
                    )
                    // These two end calls balance startReusableNode and startReplaceGroup, closing
                    // in the reverse of the order they were opened.
                    composer.end(true)
                    composer.end(false)
                }
                return Unit
            }
        }
    }
}
