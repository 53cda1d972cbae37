package app.actions;

/**
 * Single-step coroutine with no suspension point: it hands state.url to editState and finishes.
 */
public final class EditCoroutine extends G2.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.foundation.text.input.TextFieldState editState;
    public final ScreenState state;

    public EditCoroutine(androidx.compose.foundation.text.input.TextFieldState editState, ScreenState state, E2.f_2 continuation) {
        super(2, continuation);
        this.editState = editState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        W2.x_2 scope = (W2.x_2) o;
        EditCoroutine coroutine = (EditCoroutine) o((E2.f_2) o1, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final E2.f_2 o(E2.f_2 continuation, Object value) {
        return new EditCoroutine(editState, state, continuation);
    }

    @Override
    public final Object q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The url is read when the body runs, not when the coroutine is created.
        String url = state.url;
        androidx.compose.foundation.text.input.TextFieldStateKt.setTextAndPlaceCursorAtEnd(editState, url);
        return kotlin.Unit.INSTANCE;
    }
}
