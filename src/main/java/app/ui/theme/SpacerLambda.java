package app.ui.theme;

import adapters.ComposerAdapter;

import app.layout.u_2;

import app.ui.common.ComposeHelpers3;

public final class SpacerLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object space;
    public final float size;

    public final int changed;

    /**
     * Only kind 1 stores u_2.c; every other kind stores u_2.b.
     */
    public SpacerLambda(float size, int changed, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                u_2 scope = u_2.c;
                this.space = scope;
                this.size = size;
                this.changed = changed;
                return;
            }
            default: {
                u_2 scope = u_2.b;
                this.space = scope;
                this.size = size;
                this.changed = changed;
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ComposerAdapter composer = (ComposerAdapter) obj;
        ((Integer) obj2).getClass();
        // The dispatch here differs from the constructor's. Only kind 0 calls Spacer, so kind 1
        // and any other value call SpacerVariant. A value such as 2 therefore stores u_2.b but
        // runs SpacerVariant.
        switch (kind) {
            case 0: {
                adapters.IntrinsicsAdapter.checkNotNullParameter((u_2) this.space, "$this_Space");
                int flags = adapters.RuntimeFunctions.updateChangedFlags(this.changed | 1);
                ComposeHelpers3.Spacer(this.size, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                adapters.IntrinsicsAdapter.checkNotNullParameter((u_2) this.space, "$this_Space");
                int flags = adapters.RuntimeFunctions.updateChangedFlags(this.changed | 1);
                ComposeHelpers3.SpacerVariant(this.size, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
