/*
 * No-argument callback holding a one-argument function and a Badge. The switch reads variant, but
 * both branches make the identical call, so any variant value gives the same behavior.
 */
package app.lambdas;

import kotlin.Unit;
import app.badge.Badge;

/**
 * Invokes the stored action with the stored Badge, then returns Unit.INSTANCE.
 */
public final class SwitchAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 action;
    public final Badge state;

    public SwitchAction(kotlin.jvm.functions.Function1 action, Badge state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Whatever action returns is discarded.
                this.action.invoke(this.state);
                break;
            default:
                this.action.invoke(this.state);
                break;
        }
        return Unit.INSTANCE;
    }
}
