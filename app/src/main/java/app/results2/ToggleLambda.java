/*
 * Wraps a one-argument callback as a no-argument action that reports the flipped value of a
 * captured flag.
 */
package app.results2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleLambda implements Function0 {
    public final int branch;
    public final Function1 onChange;
    public final boolean enabled;

    public ToggleLambda(int branch, Function1 onChange, boolean enabled) {
        this.branch = branch;
        this.onChange = onChange;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Branch 0 and every other branch pass the negation of enabled, so true calls
        // onChange(false) and false calls onChange(true). The result is Unit either way.
        switch (this.branch) {
            case 0:
                {
                    Boolean toggled = !this.enabled;
                    this.onChange.invoke(toggled);
                    break;
                }
            default:
                {
                    Boolean toggled = !this.enabled;
                    this.onChange.invoke(toggled);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
