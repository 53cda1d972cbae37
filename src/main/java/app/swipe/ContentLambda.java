/*
 * Replays one of five composable calls with two captured values and the original changed bits.
 * Kind 0 calls ContentHost.Content, kind 1 BrowserScreen.Screen, kind 2 DeleteConfirmDialog and
 * kind 3 MenuItem; any other kind calls TitleContent. capturedA and capturedB are untyped and each
 * branch casts them to the types its call needs, so the constructor used must put them in the
 * slots that kind reads, or the cast fails at replay.
 */
package app.swipe;

import app.browser.delegate.FileShareHandler;
import app.library.LibraryState;
import app.ui.common.ComposeHelpers2;
import app.ui.common.TitleBarHelpers;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object capturedA;
    public final kotlin.Function capturedB;
    public final int changed;

    /**
     * Always kind 4, with capturedA fixed to adapters.ScopeInstanceAdapter.BoxScopeInstance; the default branch reads capturedA under
     * that type.
     */
    public ContentLambda(adapters.ComposableLambdaAdapter content, int changed) {
        this.kind = 4;
        this.capturedA = adapters.ScopeInstanceAdapter.BoxScopeInstance;
        this.capturedB = content;
        this.changed = changed;
    }

    // kind selects which captured composable call is replayed on recomposition
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
        // In each branch the incoming changed value is only null-checked. The stored changed field
        // is what gets forwarded.
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0: {
                changedValue.getClass();
                ContentHost host = (ContentHost) this.capturedA;
                adapters.IntrinsicsAdapter.checkNotNullParameter(host, "$tmp0_rcvr");
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.capturedB;
                adapters.IntrinsicsAdapter.checkNotNullParameter(content, "$content");
                // For example, a stored changed of 6 becomes 7 before normalization, which marks
                // the replay as forced. Every branch does the same.
                int flags = adapters.RuntimeFunctions.updateChangedFlags(changed | 1);
                host.Content((adapters.ComposableLambdaAdapter) content, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                changedValue.getClass();
                // Kind 1 reads initScreen from capturedB and the wrapper from capturedA, matching
                // how the three-argument constructor stores them.
                kotlin.jvm.functions.Function2 initScreen = (kotlin.jvm.functions.Function2) this.capturedB;
                adapters.IntrinsicsAdapter.checkNotNullParameter(initScreen, "$initScreen");
                kotlin.jvm.functions.Function3 wrapper = (kotlin.jvm.functions.Function3) this.capturedA;
                adapters.IntrinsicsAdapter.checkNotNullParameter(wrapper, "$screenWrapper");
                int flags = adapters.RuntimeFunctions.updateChangedFlags(changed | 1);
                BrowserScreen.Screen((adapters.ComposableLambdaAdapter) initScreen, (adapters.ComposableLambdaAdapter) wrapper, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                changedValue.getClass();
                LibraryState state = (LibraryState) this.capturedA;
                adapters.IntrinsicsAdapter.checkNotNullParameter(state, "$state");
                kotlin.jvm.functions.Function1 dispatch = (kotlin.jvm.functions.Function1) this.capturedB;
                adapters.IntrinsicsAdapter.checkNotNullParameter(dispatch, "$dispatch");
                int flags = adapters.RuntimeFunctions.updateChangedFlags(changed | 1);
                // dispatch must be a FileShareHandler here, or the cast throws ClassCastException.
                ComposeHelpers2.DeleteConfirmDialog((kotlin.jvm.functions.Function1) (FileShareHandler) dispatch, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                changedValue.intValue();
                String label = (String) this.capturedA;
                adapters.IntrinsicsAdapter.checkNotNullParameter(label, "$label");
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.capturedB;
                adapters.IntrinsicsAdapter.checkNotNullParameter(onClick, "$onClick");
                // For kind 3, capturedA must be a String label and capturedB a Function0 click
                // handler.
                app.ui.common.UiPartsKt.MenuItem(label, (kotlin.jvm.functions.Function0) onClick, composer, adapters.RuntimeFunctions.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                changedValue.getClass();
                // capturedA is only null-checked as a scope instance; TitleContent receives only
                // the content.
                adapters.IntrinsicsAdapter.checkNotNullParameter((adapters.ScopeInstanceAdapter) this.capturedA, "$this_Title");
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.capturedB;
                adapters.IntrinsicsAdapter.checkNotNullParameter(content, "$content");
                int flags = adapters.RuntimeFunctions.updateChangedFlags(changed | 1);
                TitleBarHelpers.TitleContent((adapters.ComposableLambdaAdapter) content, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * BrowserScreen.Screen uses this to replay itself. It fixes kind 1 and stores initScreen in
     * capturedB and the wrapper in capturedA.
     */
    public ContentLambda(adapters.ComposableLambdaAdapter initScreen, adapters.ComposableLambdaAdapter wrapper, int changed) {
        this.kind = 1;
        this.capturedB = initScreen;
        this.capturedA = wrapper;
        this.changed = changed;
    }

    /**
     * The general form, which ContentHost uses with kind 0. The caller picks the kind and must
     * place the captures in the slots that kind reads.
     */
    public ContentLambda(Object capturedA, kotlin.Function capturedB, int changed, int kind) {
        this.kind = kind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.changed = changed;
    }
}
