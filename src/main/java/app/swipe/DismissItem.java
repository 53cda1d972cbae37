/*
 * Composes one back stack entry inside a Box layout node, provides its DialogState to descendants,
 * and renders its content through BrowserScreen.screenWrapper. ScreenContent creates one per entry
 * and passes the index, the host's maximum width as dragSlop, and the shared swipe Animatable.
 * Only entries at the top two positions emit anything. The top entry moves one to one with the
 * swipe offset, and the entry below it moves with the parallax from DragOffset.
 */
package app.swipe;

import adapters.ProvidableCompositionLocalAdapter;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Renders one stacked dialog; the two top entries follow the swipe offset.
 */
public final class DismissItem implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final float dragSlop;
    public final adapters.AnimatableAdapter swipeOffset;
    public final DialogState state;

    public DismissItem(int index, float dragSlop, adapters.AnimatableAdapter swipeOffset, DialogState dialogState) {
        this.index = index;
        this.dragSlop = dragSlop;
        this.swipeOffset = swipeOffset;
        this.state = dialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
        // Returns early through skipToGroupEnd when the changed bits match this test and the
        // composer allows skipping, which leaves the previous output in place.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        adapters.SnapshotStateListAdapter backStack = BrowserScreen.backStack;
        // Entries below the top two emit no node at all. With three entries, index 0 fails 1 <= 0
        // and is skipped, index 1 gets DragOffset, and index 2 gets OffsetTransform. With one
        // entry, index 0 passes -1 <= 0, fails the first equality and matches the second, so it is
        // treated as the top.
        if (backStack.size() - 2 <= this.index) {
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            adapters.AnimatableAdapter swipeOffset = this.swipeOffset;
            if (backStack.size() - 2 == this.index) {
                modifier = adapters.FoundationModifiers.offset(modifier, new DragOffset(this.dragSlop, swipeOffset));
            } else if (backStack.size() - 1 == this.index) {
                modifier = adapters.FoundationModifiers.offset(modifier, new OffsetTransform(swipeOffset, 0));
            }

            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = composer.currentCompoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = adapters.ModifierFunctions.materialize(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Node emission order is fixed: start a reusable node, create it on first insert or
            // reuse it otherwise, set the measure policy, locals, key hash and modifier, compose
            // the children, then close the node with end(true).
            if (composer.currentApplier instanceof adapters.ApplierAdapter) {
                composer.startReusableNode();
                if (composer.currentInserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                adapters.RuntimeFunctions.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                adapters.RuntimeFunctions.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insert or when the remembered value differs from
                // it, so an unchanged node gets no redundant update.
                if (composer.currentInserting || !adapters.IntrinsicsAdapter.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    adapters.UpdaterAdapter.set(keyHash, composer, keyHash, setKeyHash);
                }
                adapters.RuntimeFunctions.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);

                ProvidableCompositionLocalAdapter localProvider = BrowserScreen.localProvider;
                DialogState stackedDialog = this.state;
                // Provides this entry's DialogState through BrowserScreen.localProvider to the
                // content, which ScreenRenderer kind 1 renders, so anything below can read which
                // entry it belongs to.
                adapters.RuntimeFunctions.CompositionLocalProvider(localProvider.provides(stackedDialog), adapters.ComposableLambdaFunctions.rememberComposableLambda(-52447736, new ScreenRenderer(stackedDialog, 1), composer), composer, 56);
                composer.end(true);
            } else {
                // Reached only when composer.currentApplier is not an ApplierAdapter; this call ends in a throw.
                adapters.RuntimeFunctions.invalidApplier();
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
