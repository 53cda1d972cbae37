/*
 * Root composable of the screen host. Screen stores a saveable state holder and the wrapper in
 * static fields. It keeps a saveable flag that, when true, resets the static back stack to a
 * single DialogState for initScreen and then sets itself to false. It renders through ContentHost
 * with a ScreenRenderer built from the current Activity, or from null when the context is not an
 * Activity. After each run it registers a ContentLambda so Compose can restart Screen with the
 * same arguments.
 */
package app.swipe;

import android.app.Activity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import adapters.ProvidableCompositionLocalAdapter;
import adapters.MutableStateAdapter;
import adapters.ScopeUpdateScopeAdapter;

public abstract class BrowserScreen {
    public static adapters.SaveableStateHolderAdapter state;
    public static kotlin.jvm.functions.Function3 screenWrapper;
    public static final ProvidableCompositionLocalAdapter localProvider = new ProvidableCompositionLocalAdapter(new StartupTask(2));
    public static final adapters.SnapshotStateListAdapter backStack = new adapters.SnapshotStateListAdapter();

    public static final void Screen(final adapters.ComposableLambdaAdapter initScreen, final adapters.ComposableLambdaAdapter wrapper, adapters.ComposerAdapter composer, int changed) {
        composer.startRestartGroup(600414743);
        int flags = changed;
        // Mask 14 holds initScreen's change bits. When the caller left them unset, changedInstance
        // decides: 4 means changed and 2 means unchanged. Mask 112 does the same for wrapper,
        // three bits higher, giving 32 or 16.
        if ((changed & 14) == 0) {
            flags |= composer.changedInstance(initScreen) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            flags |= composer.changedInstance(wrapper) ? 32 : 16;
        }
        // Skips only when (flags & 91) equals 18 and composer.getSkipping() is true.
        if ((flags & 91) != 18 || !composer.getSkipping()) {
            // These static fields are assigned on every run that is not skipped, so they always
            // follow the latest composition.
            state = adapters.ComposeUiFunctions.rememberSaveableStateHolder(composer);
            screenWrapper = wrapper;
            Object[] keys = new Object[0];
            StartupTask startupTask = new StartupTask(1);
            // rememberSaveable keeps the flag across configuration changes, so the reset below
            // does not repeat when the activity is recreated.
            MutableStateAdapter dialogShown = (MutableStateAdapter) adapters.ComposeUiFunctions.rememberSaveable(keys, null, startupTask, composer, 3080, 6);
            Object value = dialogShown.getValue();
            // on the first composition the back stack is reset to the initial screen
            if (((Boolean) value).booleanValue()) {
                adapters.SnapshotStateListAdapter backStack = BrowserScreen.backStack;
                backStack.clear();
                backStack.add(new DialogState(initScreen, null));
                // Setting the flag to false after the add stops later recompositions from clearing
                // the stack again.
                dialogShown.setValue(Boolean.FALSE);
            }
            Object context = composer.real.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            ContentHost.Instance.Content(adapters.ComposableLambdaFunctions.rememberComposableLambda(1003119909, new ScreenRenderer(activity, 2), composer), composer, 70);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block replays Screen with the original changed value.
        ScopeUpdateScopeAdapter scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentLambda(initScreen, wrapper, changed);
        }
    }
}
