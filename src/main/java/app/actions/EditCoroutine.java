/*
 * A coroutine body with a single step that copies the screen state's url into an editable text
 * field and places the cursor at the end. invoke builds a fresh instance through create with the
 * given continuation and runs invokeSuspend once. The body never suspends, so invoke returns Unit
 * directly.
 */
package app.actions;

public final class EditCoroutine extends adapters.SuspendLambdaAdapter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.foundation.text.input.TextFieldState editState;
    public final ScreenState state;

    public EditCoroutine(androidx.compose.foundation.text.input.TextFieldState editState, ScreenState state, adapters.ContinuationAdapter continuation) {
        super(2, continuation);
        this.editState = editState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        adapters.CoroutineScopeAdapter scope = (adapters.CoroutineScopeAdapter) scopeArg;
        EditCoroutine coroutine = (EditCoroutine) create((adapters.ContinuationAdapter) completion, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final adapters.ContinuationAdapter create(adapters.ContinuationAdapter continuation, Object value) {
        // create ignores value and copies the captured text field state and screen state into the
        // new instance.
        return new EditCoroutine(editState, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the text field is touched.
        kotlin.ResultKt.throwOnFailure(result);
        String url = state.url;
        androidx.compose.foundation.text.input.TextFieldStateKt.setTextAndPlaceCursorAtEnd(editState, url);
        return kotlin.Unit.INSTANCE;
    }
}
