/*
 * Adapts a one-argument callback into a no-argument function: the callback and its ItemsSummary
 * target are fixed at construction, and each invoke passes that same target to the callback and
 * returns Unit.
 */
package app.action3;

import app.delivery6.ItemsSummary;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int variant;
    public final Function1 action;
    public final ItemsSummary target;

    public ActionInvoker(Function1 action, ItemsSummary itemsSummary, int variant) {
        this.variant = variant;
        this.action = action;
        this.target = itemsSummary;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so variant does not change the result.
        switch (this.variant) {
            case 0:
                this.action.invoke(this.target);
                break;
            default:
                this.action.invoke(this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
