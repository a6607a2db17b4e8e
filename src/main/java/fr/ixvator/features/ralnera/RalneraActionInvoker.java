/*
 * Zero-argument callback that passes the action's onActionSelected value to the stored
 * one-argument callback and returns Unit. This lets a handler expecting no arguments trigger an
 * action.
 */
package fr.ixvator.features.ralnera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RalneraActionInvoker implements Function0 {
    public final Function1 callback;
    public final RalneraDashboardState.Action action;

    public RalneraActionInvoker(Function1 callback, RalneraDashboardState.Action action) {
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.action.onActionSelected);
        return Unit.INSTANCE;
    }
}
