package app.swipe;

import C.d0_2;
import C.p0;

/**
 * State of one entry on the dialog stack.
 */
public class DialogState {
    public final kotlin.jvm.functions.Function2 content;
    public final Object key;
    public final p0 showState;

    public DialogState(K.b_2 content, Object key) {
        this.content = content;
        this.key = key;
        // Every entry starts with its show flag set to true.
        this.showState = C.d_2.J(Boolean.TRUE, d0_2.n);
    }
}
