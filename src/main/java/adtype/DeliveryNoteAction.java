/*
 * Zero-argument callback that passes the SalesAction held by a StepActionUIModel to a one-argument
 * handler and returns Unit. Both branches do the same thing, so the mode value does not change the
 * result.
 */
package adtype;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.order3.SalesAction;

public final class DeliveryNoteAction implements Function0 {
    public final Function1 handler;
    // Selects which of the merged lambda bodies runs.
    public final int mode;
    public final StepActionUIModel state;

    public DeliveryNoteAction(Function1 handler, StepActionUIModel stepActionUIModel, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.state = stepActionUIModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The type is read when invoke runs, not when the callback is built, so the
                // state's type at call time is the one passed on.
                SalesAction salesAction = this.state.type;
                this.handler.invoke(salesAction);
                return unit;
            default:
                SalesAction salesAction2 = this.state.type;
                this.handler.invoke(salesAction2);
                return unit;
        }
    }
}
