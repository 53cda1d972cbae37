/*
 * A two-purpose callback whose four untyped slots mean different things depending on kind. Kind 0
 * updates an Android EditText: it copies text size, color, line limits, hint, text and centered
 * alignment from a Compose style and a TextFieldState onto the view. Any other kind takes a rotary
 * scroll event, launches a VibrationJob in a coroutine scope and returns Boolean.TRUE.
 */
package app.ui.theme;

import adapters.GraphicsFunctions;

import adapters.CoroutineScopeAdapter;
import adapters.CoroutineFunctions;

import android.os.Vibrator;
import android.widget.EditText;

import adapters.ScrollStateAdapter;

import adapters.OrientationAdapter;

import adapters.TextStyleAdapter;

import app.ui.haptics.VibrationJob;

public final class TextFieldUpdateLambda implements kotlin.jvm.functions.Function1 {
    /**
     * For kind 0, first is the style, second the line limits, third the hint string and fourth the
     * TextFieldState. For any other kind, first is the coroutine scope, second the Vibrator, third
     * the scroll state and fourth the orientation.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TextFieldUpdateLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                EditText editText = (EditText) input;
                androidx.compose.foundation.text.input.TextFieldState state = (androidx.compose.foundation.text.input.TextFieldState) this.fourth;
                adapters.IntrinsicsAdapter.checkNotNullParameter(state, "$state");
                adapters.IntrinsicsAdapter.checkNotNullParameter(editText, "it");
                TextStyleAdapter textStyle = (TextStyleAdapter) this.first;
                // Only the numeric value of the packed font size is used, and the single-argument
                // setTextSize reads it as scaled pixels.
                editText.setTextSize(adapters.TextUnitAdapter.getValue(textStyle.spanStyle.fontSize));
                // The style's packed color is converted to the ARGB int form that Android views
                // take.
                editText.setTextColor(GraphicsFunctions.toArgb(textStyle.getColor()));
                androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine singleLine = androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine.INSTANCE;
                androidx.compose.foundation.text.input.TextFieldLineLimits lines = (androidx.compose.foundation.text.input.TextFieldLineLimits) this.second;
                // A lines value that is neither the single-line constant nor a TextFieldLineLimits.MultiLine leaves the
                // view's line settings as they were.
                if (adapters.IntrinsicsAdapter.areEqual(lines, singleLine)) {
                    editText.setSingleLine(true);
                } else if (lines instanceof androidx.compose.foundation.text.input.TextFieldLineLimits.MultiLine) {
                    editText.setSingleLine(false);
                    androidx.compose.foundation.text.input.TextFieldLineLimits.MultiLine multiLine = (androidx.compose.foundation.text.input.TextFieldLineLimits.MultiLine) lines;
                    editText.setMinLines(multiLine.getMinHeightInLines());
                    editText.setMaxLines(multiLine.getMaxHeightInLines());
                }
                editText.setHint((String) this.third);
                // setText runs only when the view's text, as a String, is not equal to
                // state.getText(); when they match, the view's text is left alone.
                if (!adapters.IntrinsicsAdapter.areEqual(editText.getText().toString(), state.getText())) {
                    editText.setText(state.getText());
                }
                // Centered text alignment maps to centered view alignment and gravity.
                if (adapters.TextAlignAdapter.equals(textStyle.paragraphStyle.textAlign, 3)) {
                    editText.setTextAlignment(4);
                    editText.setGravity(17);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Every kind other than 0 reaches this branch. A kind that does not match the stored
            // slots makes the casts below throw ClassCastException.
            default: {
                adapters.RotaryScrollEventAdapter keyEvent = (adapters.RotaryScrollEventAdapter) input;
                CoroutineScopeAdapter coroutineScope = (CoroutineScopeAdapter) this.first;
                adapters.IntrinsicsAdapter.checkNotNullParameter(coroutineScope, "$coroutineScope");
                Vibrator vibrator = (Vibrator) this.second;
                adapters.IntrinsicsAdapter.checkNotNullParameter(vibrator, "$vibrator");
                OrientationAdapter orientation = (OrientationAdapter) this.fourth;
                adapters.IntrinsicsAdapter.checkNotNullParameter(orientation, "$orientation");
                adapters.IntrinsicsAdapter.checkNotNullParameter(keyEvent, "it");
                // launch returns without waiting for the VibrationJob, so invoke returns TRUE
                // before the job has run or finished.
                CoroutineFunctions.launch(coroutineScope, null, 0, new VibrationJob(vibrator, (ScrollStateAdapter) this.third, orientation, keyEvent, null), 3);
                return Boolean.TRUE;
            }
        }
    }
}
