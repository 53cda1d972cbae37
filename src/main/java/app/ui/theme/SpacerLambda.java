/*
 * Replays one of two spacer calls, chosen by kind, with a captured size and change mask. The
 * constructor picks a row or column scope instance from kind, and invoke uses the same kind to
 * pick between Spacer and SpacerVariant. The stored scope is only null-checked and is never passed
 * on. Both branches set bit 0 of the captured mask and pass it through updateChangedFlags.
 */
package app.ui.theme;

import adapters.ComposerAdapter;

import adapters.ScopeInstanceAdapter;

import app.ui.common.ButtonsAndSpacers;

public final class SpacerLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction. It selects both the stored scope and the composable that invoke
     * calls.
     */
    public final int kind;
    /**
     * Declared as Object, but both constructor branches store a ScopeInstanceAdapter, so the casts
     * in invoke succeed.
     */
    public final Object scope;
    public final float size;

    public final int changed;

    /**
     * Only kind 1 stores ScopeInstanceAdapter.RowScopeInstance; every other kind stores ScopeInstanceAdapter.ColumnScopeInstance.
     */
    public SpacerLambda(float size, int changed, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                ScopeInstanceAdapter scope = ScopeInstanceAdapter.RowScopeInstance;
                this.scope = scope;
                this.size = size;
                this.changed = changed;
                return;
            }
            default: {
                ScopeInstanceAdapter scope = ScopeInstanceAdapter.ColumnScopeInstance;
                this.scope = scope;
                this.size = size;
                this.changed = changed;
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        ((Integer) changedArg).getClass();
        // The dispatch here differs from the constructor's. Only kind 0 calls Spacer, so kind 1
        // and any other value call SpacerVariant. A value such as 2 therefore stores ScopeInstanceAdapter.ColumnScopeInstance but
        // runs SpacerVariant.
        switch (kind) {
            case 0: {
                adapters.IntrinsicsAdapter.checkNotNullParameter((ScopeInstanceAdapter) this.scope, "$this_Space");
                int flags = adapters.RuntimeFunctions.updateChangedFlags(this.changed | 1);
                // Only size and flags reach Spacer; the default branch differs from this one only
                // in the function it calls.
                ButtonsAndSpacers.Spacer(this.size, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                adapters.IntrinsicsAdapter.checkNotNullParameter((ScopeInstanceAdapter) this.scope, "$this_Space");
                int flags = adapters.RuntimeFunctions.updateChangedFlags(this.changed | 1);
                ButtonsAndSpacers.SpacerVariant(this.size, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
