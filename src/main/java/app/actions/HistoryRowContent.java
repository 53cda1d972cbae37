/*
 * A restart callback that calls BrowserScreen again with the captured state, dispatch and content
 * when Compose recomposes this scope. The incoming changed argument is only null-checked. The
 * stored flags, with bit value 1 added, are what get forwarded.
 */
package app.actions;

import app.ui.common.ComposeHelpersKt;

public final class HistoryRowContent implements kotlin.jvm.functions.Function2 {
    public final ScreenState state;
    public final kotlin.jvm.functions.Function1 dispatch;
    public final kotlin.jvm.functions.Function2 content;
    public final int flags;

    public HistoryRowContent(ScreenState state, adapters.FunctionReferenceAdapter dispatch, adapters.ComposableLambdaAdapter content, int flags) {
        this.state = state;
        this.dispatch = dispatch;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        adapters.ComposerAdapter composer = (adapters.ComposerAdapter) composerArg;
        ((Integer) changedArg).getClass();
        ScreenState state = this.state;
        adapters.IntrinsicsAdapter.checkNotNullParameter(state, "$state");
        kotlin.jvm.functions.Function1 dispatch = this.dispatch;
        adapters.IntrinsicsAdapter.checkNotNullParameter(dispatch, "$dispatch");
        kotlin.jvm.functions.Function2 content = this.content;
        adapters.IntrinsicsAdapter.checkNotNullParameter(content, "$content");
        // Adding bit value 1 to the changed flags marks this replay as forced before
        // updateChangedFlags normalizes them.
        int changedFlags = adapters.RuntimeFunctions.updateChangedFlags(flags | 1);
        ComposeHelpersKt.BrowserScreen(state, (kotlin.jvm.functions.Function1) (adapters.FunctionReferenceAdapter) dispatch, (kotlin.jvm.functions.Function2) (adapters.ComposableLambdaAdapter) content, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
