/*
 * Wraps a no-argument action behind a boolean flag so that it runs only under the condition its
 * variant selects, always returning Unit.
 */
package app.adcontent;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConditionalInvokeAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final boolean enabled;

    public ConditionalInvokeAction(boolean enabled, Function0 action, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Variant 1 runs the action only when the flag is false; 0, 2 and every other value run it
        // only when the flag is true, so (true, 5) runs it and (true, 1) does not.
        switch (this.variant) {
            case 0:
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
