package app.lambdas;

import Qd0.A_2;
import app.badge.Badge;

/**
 * Invokes the stored action with the stored Badge, then returns A_2.a.
 */
public final class SwitchAction implements he0.a_2 {
    public final int variant;
    public final he0.k_2 action;
    public final Badge state;

    public SwitchAction(he0.k_2 action, Badge state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the variant value does not change the behaviour
        // here.
        switch (this.variant) {
            case 0:
                this.action.invoke(this.state);
                break;
            default:
                this.action.invoke(this.state);
                break;
        }
        return A_2.a;
    }
}
