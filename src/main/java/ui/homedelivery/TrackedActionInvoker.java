/*
 * Runs a stored action and reports to a callback, with the order and the payload set by variant.
 * Variant 0 runs the action and then passes the label. Variant 1 passes an EditAction with
 * "detailed_view" and then runs the action, and variant 2 does the same with an Edit and "menu".
 * Any other value passes the label and then runs the action.
 */
package ui.homedelivery;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.list.actions.EditAction;

import ui.events2.Edit;

public final class TrackedActionInvoker implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String label;
    public final Function0 action;

    public TrackedActionInvoker(Function0 action, String label, Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.label = label;
        this.action = action;
    }

    /**
     * This form fixes variant to 0. Its String and Function1 arguments come in the reverse order
     * of the four-argument constructor.
     */
    public TrackedActionInvoker(Function0 action, Function1 callback, String label) {
        this.variant = 0;
        this.action = action;
        this.callback = callback;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                // In case 0, an exception from the action means the callback is never called. In
                // the other cases, the callback has already run.
                this.action.invoke();
                this.callback.invoke(this.label);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(new EditAction(this.label, "detailed_view"));
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(new Edit(this.label, "menu"));
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.label);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
