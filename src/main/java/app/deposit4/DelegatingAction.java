/*
 * Zero-argument callback that hands its stored CallToAction to a one-argument action and returns
 * Unit.
 */
package app.deposit4;

import app.delivery6.CallToAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DelegatingAction implements Function0 {

    // Distinguishes the call sites sharing this class; every variant forwards the item the same way.
    public final int variant;
    /**
     * Receives the item on each invoke, once per call, with nothing wrapped around it.
     */
    public final Function1 action;
    public final CallToAction item;

    public DelegatingAction(Function1 action, CallToAction callToAction, int variant) {
        this.variant = variant;
        this.action = action;
        this.item = callToAction;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Function1 function1 = this.action;
        CallToAction callToAction = this.item;
        switch (i) {
            case 0:
                function1.invoke(callToAction);
                break;
            default:
                function1.invoke(callToAction);
                break;
        }
        // Unit is returned whatever the action returns, so the action's own result is dropped.
        return Unit.INSTANCE;
    }
}
