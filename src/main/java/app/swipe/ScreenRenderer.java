/*
 * Six composable bodies chosen by kind, each reading the one captured value: a sheet for the
 * current stacked dialog, a dialog's content through the screen wrapper, the root stack host with
 * back handling, a DialogStack's content, a file info dialog, and a browser route built from typed
 * text. Every kind first applies the same skip test and returns Unit.
 */
package app.swipe;

import adapters.StateAdapter;

import android.app.Activity;
import android.util.Patterns;

import java.util.regex.Pattern;

public final class ScreenRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object value;

    public ScreenRenderer(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The provided value must be a StackedDialog, because it is cast here and
                // DismissAction later needs its stack.
                StackedDialog dialog = (StackedDialog) composer.consume(ComposeDefaults.defaultsLocal);
                float elevation = 16;
                boolean shown = (Boolean) dialog.showState.getValue();
                composer.startReplaceGroup(1408600023);
                // The dismiss callback is rebuilt only when the dialog object changes or nothing
                // is remembered yet, so SheetContainer gets the same onDismiss across
                // recompositions.
                boolean changed = composer.changed(dialog);
                Object currentValue = composer.rememberedValue();
                if (changed || currentValue == adapters.ComposerAdapter.Empty) {
                    currentValue = new DismissAction(dialog, 0);
                    composer.updateRememberedValue(currentValue);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) currentValue;
                composer.end(false);
                // The sheet is shown while showState is true, with elevation 16; its body is
                // ScreenContent kind 0, which invokes value as the content lambda.
                SheetContainerKt.SheetContainer(null, shown, elevation, onDismiss, false, adapters.ComposableLambdaFunctions.rememberComposableLambda(744769863, new ScreenContent((adapters.ComposableLambdaAdapter) (kotlin.jvm.functions.Function2) value, 0), composer), composer, 196992);
                return unit;
            }
            case 1: {
                adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                kotlin.jvm.functions.Function3 screenRoot = BrowserScreen.screenWrapper;
                // screenWrapper must be set before any dialog renders, or composition throws.
                if (screenRoot == null) {
                    adapters.IntrinsicsAdapter.throwUninitializedPropertyAccessException("screenRoot");
                    throw null;
                }
                // Hands the entry's content lambda to the wrapper with changed flags 0.
                screenRoot.invoke(((DialogState) value).content, composer, 0);
                return unit;
            }
            case 2: {
                adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                adapters.SnapshotStateListAdapter backStack = BrowserScreen.backStack;
                // Back presses are intercepted only while more than one entry exists, and
                // StartupTask kind 3 then handles them. With a single entry the handler is
                // disabled.
                adapters.ComposeUiFunctions.BackHandler(backStack.size() > 1, new StartupTask(3), composer, 48);
                Integer stackSize = backStack.size();
                // Keyed on the stack size, so FinishWhenEmpty restarts with the activity each time
                // an entry is pushed or popped.
                adapters.RuntimeFunctions.LaunchedEffect(composer, new FinishWhenEmpty((Activity) value, null), stackSize);
                if (!backStack.isEmpty()) {
                    events.EventSink channel = ContentHost.channel;
                    channel.getClass();
                    composer.startReplaceGroup(501915064);
                    // Collecting the channel's flow as state recomposes this body when a new value
                    // is emitted, and the latest value is cast to SwipeState for SwipeHost.
                    StateAdapter globalEventHost = adapters.RuntimeFunctions.collectAsState(channel.getFlow(), null, composer);
                    composer.end(false);
                    SwipeHostKt.SwipeHost((SwipeState) globalEventHost.getValue(), composer, 0);
                }
                return unit;
            }
            case 3: {
                adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ((DialogStack) (Overlay) value).Content(composer, 0);
                return unit;
            }
            case 4: {
                adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                app.ui.common.ComposeHelpers2.FileInfoDialog((net.zendezo.FileInfo) value, composer, 0);
                return unit;
            }
            default: {
                adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                kotlin.Lazy runtime = app.browser.delegate.BrowserNavigator.runtime;
                // The default kind reads the field's current text. Text that the WEB_URL pattern
                // matches in full is routed unchanged, while text such as cats becomes the search
                // prefix followed by cats, appended as is.
                String query = ((androidx.compose.foundation.text.input.TextFieldState) value).getText().toString();
                adapters.IntrinsicsAdapter.checkNotNullParameter(query, "query");
                Pattern pattern = Patterns.WEB_URL;
                adapters.IntrinsicsAdapter.checkNotNullExpressionValue(pattern, "WEB_URL");
                // Text that is not a URL is sent to the search engine
                app.ui.common.ComposeHelpersKt.BrowserRoute(!pattern.matcher(query).matches() ? "www.bing.com/search?q=".concat(query) : query, composer, 0);
                return unit;
            }
        }
    }
}
