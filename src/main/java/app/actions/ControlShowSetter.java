/*
 * A no-argument callback that writes a fixed value into the mutable state it holds, chosen by
 * kind: 0 writes false, 1 writes true, and any other kind writes null. Each call returns Unit, so
 * it can be passed wherever a Kotlin Function0 is expected.
 */
package app.actions;

import adapters.MutableStateAdapter;

public final class ControlShowSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableStateAdapter delegate;

    public ControlShowSetter(MutableStateAdapter delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // The name given to each null check shows which captured state the kind expects. Kinds 0
        // and 1 expect a show flag, and every other kind expects the remove holder, which it
        // clears.
        switch (kind) {
            case 0: {
                MutableStateAdapter delegate = this.delegate;
                adapters.IntrinsicsAdapter.checkNotNullParameter(delegate, "$controlShow$delegate");
                delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                MutableStateAdapter delegate = this.delegate;
                adapters.IntrinsicsAdapter.checkNotNullParameter(delegate, "$controlShow$delegate");
                delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MutableStateAdapter delegate = this.delegate;
                adapters.IntrinsicsAdapter.checkNotNullParameter(delegate, "$performToRemove$delegate");
                delegate.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
