/*
 * Holds three composable bodies picked by kind, each reading the one captured state object. Kind 0
 * invokes a captured content lambda inside a swipe row. Kind 1 hosts the dialog stack: it
 * remembers one swipe Animatable and one coroutine scope, restarts the dismiss job whenever the
 * SwipeState changes, makes the box draggable while the top dialog is shown, and emits a
 * DismissItem per back stack entry. The default kind formats a history entry's timestamp into a
 * short Chinese time header.
 */
package app.swipe;

import adapters.CompositionScopedCoroutineScopeCancellerAdapter;
import adapters.MutableStateAdapter;
import androidx.compose.runtime.CompositionLocalMap;

import android.icu.util.Calendar;

import androidx.compose.foundation.gestures.DraggableElement;

import java.util.Date;
import java.util.ListIterator;
import java.util.Map;

import adapters.VectorConverters;

import adapters.DraggableStateAdapter;
import adapters.NoOpOnDragStarted;
import adapters.DraggableFunctions;

/**
 * Composable lambdas for the swipe-to-dismiss body, the dialog stack host and a history time header.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object state;

    /**
     * The kind selects the body and fixes what state must be: a Function2 for kind 0, a SwipeState
     * for kind 1, and a Map.Entry with a numeric key for any other kind.
     */
    public ScreenContent(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        adapters.AnimatableAdapter swipeOffset;
        switch (kind) {
            case 0: {
                adapters.RowScopeAdapter rowScope = (adapters.RowScopeAdapter) scopeArg;
                adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
                int changed = ((Number) changedArg).intValue();
                adapters.IntrinsicsAdapter.checkNotNullParameter(rowScope, "$this$SwipeToDismiss");
                // Skips the whole body when the changed bits match and the composer is skipping;
                // otherwise the captured content runs with changed flags 0.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ((kotlin.jvm.functions.Function2) state).invoke(composer, 0);
                return unit;
            }
            case 1: {
                adapters.BoxWithConstraintsScopeAdapter boxWithConstraints = (adapters.BoxWithConstraintsScopeAdapter) scopeArg;
                adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
                int changed = ((Number) changedArg).intValue();
                adapters.IntrinsicsAdapter.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
                int dirty = changed;
                // If changed carries nothing about the scope argument,
                // composer.changed(boxWithConstraints) decides which bit joins dirty, and the skip
                // test below then uses dirty instead of changed.
                if ((changed & 14) == 0) {
                    dirty |= composer.changed(boxWithConstraints) ? 4 : 2;
                }
                if ((dirty & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // This maximum width is used in three places: the dismiss job threshold, the
                // drag-stop settle animation, and every DismissItem, where it becomes DragOffset's
                // starting shift.
                float maxWidth = adapters.ConstraintsAdapter.getMaxWidth(boxWithConstraints.constraints);
                composer.startReplaceGroup(-514254083);
                Object currentValue = composer.rememberedValue();
                Object emptyComposerKey = adapters.ComposerAdapter.Empty;
                // The Animatable is created once, starting at 0, and reused on every
                // recomposition, so all DismissItems and both animations share a single offset.
                if (currentValue == emptyComposerKey) {
                    currentValue = new adapters.AnimatableAdapter(0.0f, VectorConverters.FloatVectorConverter, 0.01f, 8);
                    composer.updateRememberedValue(currentValue);
                }
                swipeOffset = (adapters.AnimatableAdapter) currentValue;
                composer.end(false);
                SwipeState swipeState = (SwipeState) state;
                // LaunchedEffect is keyed on swipeState, so each new state cancels the running job
                // and starts a SwipeDismissJob, which launches SwipeResetAnimation with this
                // offset and width.
                adapters.RuntimeFunctions.LaunchedEffect(composer, new SwipeDismissJob(swipeState, swipeOffset, maxWidth, null), swipeState);
                Object rememberedScope = composer.rememberedValue();
                // The coroutine scope is remembered once inside a holder, so drag handlers built
                // on later recompositions launch into the same scope.
                if (rememberedScope == emptyComposerKey) {
                    CompositionScopedCoroutineScopeCancellerAdapter scopeHolder = new CompositionScopedCoroutineScopeCancellerAdapter(adapters.RuntimeFunctions.rememberCoroutineScope(composer));
                    composer.updateRememberedValue(scopeHolder);
                    rememberedScope = scopeHolder;
                }
                adapters.CoroutineScopeAdapter scope = ((CompositionScopedCoroutineScopeCancellerAdapter) rememberedScope).coroutineScope;

                // Both of these replace groups must be closed before the Box node starts; the two
                // end calls below run whether or not the draggable branch executed.
                composer.startReplaceGroup(-514217968);
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                composer.startReplaceGroup(-514217180);
                adapters.SnapshotStateListAdapter backStack = BrowserScreen.backStack;
                // Reads the last back stack entry, so the list must not be empty: Kotlin's last
                // throws NoSuchElementException on an empty list. Dragging is attached only while
                // that top dialog is shown.
                if ((Boolean) ((DialogState) kotlin.collections.CollectionsKt.last(backStack)).showState.getValue()) {
                    WrappedUiLambda dragHandler = new WrappedUiLambda((adapters.ContextScopeAdapter) scope, 0, swipeOffset);
                    // rememberUpdatedState keeps the latest handler in deltaState while the
                    // DraggableState is built only once, so each drag delta reaches the handler
                    // from the most recent composition.
                    MutableStateAdapter deltaState = adapters.RuntimeFunctions.rememberUpdatedState(dragHandler, composer);
                    Object rememberedDraggable = composer.rememberedValue();
                    if (rememberedDraggable == emptyComposerKey) {
                        rememberedDraggable = new DraggableStateAdapter(new adapters.DraggableStateOnDelta(deltaState, 3));
                        composer.updateRememberedValue(rememberedDraggable);
                    }
                    DraggableStateAdapter draggableState = (DraggableStateAdapter) rememberedDraggable;
                    // The drag-stop callback is a SwipeSettleAnimation built with the shared
                    // offset and maxWidth, and drag start is a no-op.
                    SwipeSettleAnimation onDragStopped = new SwipeSettleAnimation(swipeOffset, maxWidth, null);
                    NoOpOnDragStarted onDragStarted = DraggableFunctions.NoOpOnDragStarted;
                    modifier = modifier.then(DraggableFunctions.draggable(draggableState, true, null, false, onDragStarted, onDragStopped, false));
                }
                composer.end(false);
                composer.end(false);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int keyHash = composer.currentCompoundKeyHash;
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = adapters.ModifierFunctions.materialize(composer, modifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // Nodes are emitted only when composer.currentApplier is an ApplierAdapter. Otherwise the branch is
                // skipped and adapters.RuntimeFunctions.invalidApplier() ends in a throw.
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
                    // As in DismissItem, the key hash is written only on insert or when the
                    // remembered value differs.
                    if (composer.currentInserting || !adapters.IntrinsicsAdapter.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        adapters.UpdaterAdapter.set(keyHash, composer, keyHash, setKeyHash);
                    }
                    adapters.RuntimeFunctions.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                    composer.startReplaceGroup(-718151214);
                    // Iterates the list in order, so index 0 is the bottom entry and the last
                    // index is the top one that DismissItem offsets one to one.
                    ListIterator iterator = backStack.listIterator();
                    int count = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int index = count + 1;
                        // count turns negative only if it overflows past Integer.MAX_VALUE, and
                        // throwIndexOverflow reports that case by throwing.
                        if (count >= 0) {
                            DialogState dialog = (DialogState) item;
                            adapters.SaveableStateHolderAdapter stateHolder = BrowserScreen.state;
                            if (stateHolder != null) {
                                // Each entry is wrapped in SaveableStateProvider keyed by
                                // dialog.hashCode(), so its saved state is tied to that key rather
                                // than to its position in the list.
                                stateHolder.SaveableStateProvider(dialog.hashCode(), adapters.ComposableLambdaFunctions.rememberComposableLambda(1259840359, new DismissItem(count, maxWidth, swipeOffset, dialog), composer), composer, 560);
                                count = index;
                            } else {
                                // BrowserScreen.state must be set before this composes; if it is
                                // null, composition aborts with an uninitialized-property
                                // exception.
                                adapters.IntrinsicsAdapter.throwUninitializedPropertyAccessException("stateHolder");
                                throw null;
                            }
                        } else {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // Closes the list's replace group first, then the Box node with end(true), the
                    // reverse of the order they were started in.
                    composer.end(false);
                    composer.end(true);
                    return unit;
                }
                adapters.RuntimeFunctions.invalidApplier();
                throw null;
            }
            default: {
                adapters.LazyItemScopeAdapter itemScope = (adapters.LazyItemScopeAdapter) scopeArg;
                adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
                int changed = ((Number) changedArg).intValue();
                adapters.IntrinsicsAdapter.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The entry key is read as epoch milliseconds.
                long timestamp = ((Number) ((Map.Entry) state).getKey()).longValue();

                // Calendar.getInstance uses the default time zone and locale. The fields read
                // below are Calendar constants: 1 year, 6 day of year, 2 zero-based month (hence
                // the +1), 5 day of month, 11 hour of day, and 10 twelve-hour hour.
                Calendar targetCalendar = Calendar.getInstance();

                Date targetDate = new Date(timestamp);
                targetCalendar.setTime(targetDate);

                // The current time is sampled on each composition of this item, so the header
                // reflects the time of the last recomposition.
                long currentTimeMillis = System.currentTimeMillis();

                Calendar currentCalendar = Calendar.getInstance();

                Date currentDate = new Date(currentTimeMillis);
                currentCalendar.setTime(currentDate);

                // Year only for other years, date only for other days, then the part of the day and hour
                String label = "" +
                        ((targetCalendar.get(1) == currentCalendar.get(1)) ? "" : targetCalendar.get(1) + "年") +
                        ((targetCalendar.get(1) == currentCalendar.get(1) && targetCalendar.get(6) == currentCalendar.get(6)) ? "" : targetCalendar.get(2) + 1 + "月" + targetCalendar.get(5) + "日，") +
                        ((1 <= targetCalendar.get(11) && targetCalendar.get(11) < 6) ? "凌晨" + targetCalendar.get(10) + "点" : ((6 <= targetCalendar.get(11) && targetCalendar.get(11) < 12) ? "上午" + targetCalendar.get(10) + "点" : ((12 <= targetCalendar.get(11) && targetCalendar.get(11) < 13) ? "中午12点" : ((13 <= targetCalendar.get(11) && targetCalendar.get(11) < 19) ? "下午" + targetCalendar.get(10) + "点" : ((19 <= targetCalendar.get(11) && targetCalendar.get(11) < 24) ? "晚上" + targetCalendar.get(10) + "点" : "晚上12点")))));

                // Example: a timestamp from an earlier year at hour of day 15 yields the year with
                // 年, then month and day with 月 and 日, then 下午3点. Hour of day 12 gives 中午12点, and
                // hour 0 matches no range, so it falls through to 晚上12点. For the same year and
                // day, only the hour part remains.
                app.ui.theme.TextComposables.Text(null, label, app.ui.theme.AppTheme.typography.bodySmall, 0L, false, 0, null, 0, composer, 0, 249);
                return unit;
            }
        }
    }
}
