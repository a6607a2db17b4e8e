/*
 * Zero-argument callback that first calls a() on the held controller, cast to u0_2, when it is not
 * null, then runs the wrapped action and returns Unit. Both switch branches run this same
 * sequence, so variant does not change the result.
 */
package adreport.ui;

import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.u0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DisposeAction implements Function0 {
    public final int variant;
    public final e1_2 controller;
    public final Function0 action;

    public DisposeAction(e1_2 controller, Function0 action, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    e1_2 controller = this.controller;
                    if (controller != null) {
                        ((u0_2) controller).a();
                    }
                    // Runs after the controller call, and also when controller is null; a null
                    // action would throw NullPointerException here.
                    this.action.invoke();
                    break;
                }
            default:
                {
                    e1_2 controller = this.controller;
                    if (controller != null) {
                        ((u0_2) controller).a();
                    }
                    this.action.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
