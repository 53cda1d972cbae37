/*
 * Describes one control-panel button. Label, icon and active state are stored as functions, and
 * event is the NavAction the button stands for. The second constructor wraps a fixed label in an
 * OffsetTransform and a fixed drawable id in an IndexResult, so every button has the same
 * function-based shape. equals, hashCode and toString cover all four fields, as a value type
 * would.
 */
package app.actions;

import app.swipe.OffsetTransform;

public final class ControlButton {
    public final kotlin.jvm.functions.Function1 label;
    public final kotlin.jvm.functions.Function1 icon;
    public final NavAction event;
    public final kotlin.jvm.functions.Function1 active;

    /**
     * active is checked with adapters.IntrinsicsAdapter.checkNotNullParameter. label, icon and event are stored unchecked.
     */
    public ControlButton(kotlin.jvm.functions.Function1 label, kotlin.jvm.functions.Function1 icon, NavAction event, kotlin.jvm.functions.Function1 active) {
        adapters.IntrinsicsAdapter.checkNotNullParameter(active, "active");
        this.label = label;
        this.icon = icon;
        this.event = event;
        this.active = active;
    }

    public ControlButton(String label, int icon, NavAction event, kotlin.jvm.functions.Function1 active) {
        // The fixed icon id becomes an IndexResult that returns the id whatever state it is given.
        // active is null-checked again after the delegating call.
        this(new OffsetTransform(label, 2), new IndexResult(icon), event, active);
        adapters.IntrinsicsAdapter.checkNotNullParameter(active, "active");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControlButton)) {
            return false;
        }
        ControlButton that = (ControlButton) other;
        kotlin.jvm.functions.Function1 otherLabel = that.label;
        // Function fields are compared with the function objects' own equals. IndexResult does not
        // override equals, so two buttons built with the same icon id still compare unequal.
        if (!adapters.IntrinsicsAdapter.areEqual(label, otherLabel)) {
            return false;
        }
        if (!adapters.IntrinsicsAdapter.areEqual(icon, that.icon)) {
            return false;
        }
        if (!adapters.IntrinsicsAdapter.areEqual(event, that.event)) {
            return false;
        }
        if (!adapters.IntrinsicsAdapter.areEqual(active, that.active)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in the order label, icon, event, active.
        // hashCode is called on each field directly, so a null label, icon or event throws here,
        // while equals accepts nulls.
        int hash = label.hashCode() * 31;
        int withIcon = (icon.hashCode() + hash) * 31;
        int withEvent = (event.hashCode() + withIcon) * 31;
        return active.hashCode() + withEvent;
    }

    @Override
    public final String toString() {
        return "ControlButton(label=" + label + ", icon=" + icon + ", event=" + event + ", active=" + active + ")";
    }
}
