/*
 * Adapts a two-argument action into a one-argument Boolean callback that always passes the status
 * captured at construction as the second argument.
 */
package app.injection2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.order3.ProgressState;
import kotlin.Unit;

public final class StatusCallback implements Function1 {
    public final int caseIndex;
    public final Function2 $action;
    public final ProgressState $status;

    public StatusCallback(Function2 action, ProgressState status, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$action = action;
        this.$status = status;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the argument as a Boolean, so a non-Boolean input throws ClassCastException, and
        // both branches return Unit.
        switch (this.caseIndex) {
            case 0:
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(boolean z) {
        // Each branch does the same work, so caseIndex has no effect here: for example,
        // invoke(true) calls action(true, status).
        switch (this.caseIndex) {
            case 0:
                this.$action.invoke(Boolean.valueOf(z), this.$status);
                return;
            default:
                this.$action.invoke(Boolean.valueOf(z), this.$status);
                return;
        }
    }
}
