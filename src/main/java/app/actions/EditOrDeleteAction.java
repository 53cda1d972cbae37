/*
 * A Function0 callback that serves two actions, chosen by kind. Kind 0 starts editing: it sets the
 * isEdit flag to true and fills the text field with the current url, cursor at the end. Every
 * other kind deletes a download: it dispatches an ItemState built from the task, shows a short
 * toast on the app activity and clears the pending-remove state. The untyped context and target
 * fields are cast to whatever types the kind needs.
 */
package app.actions;

import adapters.MutableStateAdapter;
import app.browser.prefs.DownloadTask;
import download.ui.ItemState;
import app.ui.common.TitleBarHelpers;

import android.widget.Toast;

import wrth.app.browser.MainActivity;

public final class EditOrDeleteAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object context;
    public final Object target;
    public final MutableStateAdapter stateDelegate;

    /**
     * context is stored as given and target as given; each kind casts them to different
     * types.
     */
    public EditOrDeleteAction(Object context, Object target, MutableStateAdapter stateDelegate, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.stateDelegate = stateDelegate;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.text.input.TextFieldState editState = (androidx.compose.foundation.text.input.TextFieldState) context;
                adapters.IntrinsicsAdapter.checkNotNullParameter(editState, "$editState");
                ScreenState state = (ScreenState) target;
                adapters.IntrinsicsAdapter.checkNotNullParameter(state, "$state");
                MutableStateAdapter isEditDelegate = this.stateDelegate;
                adapters.IntrinsicsAdapter.checkNotNullParameter(isEditDelegate, "$isEdit$delegate");
                // Here the text is set at once on the click, while EditCoroutine sets the same
                // text from inside a coroutine.
                isEditDelegate.setValue(Boolean.TRUE);
                androidx.compose.foundation.text.input.TextFieldStateKt.setTextAndPlaceCursorAtEnd(editState, state.url);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function1 dispatch = (kotlin.jvm.functions.Function1) context;
                adapters.IntrinsicsAdapter.checkNotNullParameter(dispatch, "$dispatch");
                DownloadTask task = (DownloadTask) target;
                adapters.IntrinsicsAdapter.checkNotNullParameter(task, "$it");
                MutableStateAdapter removeDelegate = this.stateDelegate;
                adapters.IntrinsicsAdapter.checkNotNullParameter(removeDelegate, "$performToRemove$delegate");
                // The removal is dispatched before the activity is checked. If appActivity is
                // unset, the delete has still been dispatched, but the toast and the state reset
                // are skipped because the throw comes first.
                dispatch.invoke(new ItemState(task));
                MainActivity activity = TitleBarHelpers.appActivity;
                if (activity != null) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "删除完成", 0).show();
                    // Setting the holder to null ends the pending removal.
                    removeDelegate.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
                // Reached only when appActivity was never assigned. This call throws, so the throw
                // null on the next line is never reached.
                adapters.IntrinsicsAdapter.throwUninitializedPropertyAccessException("appActivity");
                throw null;
            }
        }
    }
}
