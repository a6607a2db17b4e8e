/*
 * Wraps a zero-argument action as a Kotlin Function0 so it can be handed on and run later. The
 * caller supplies an integer variant and the action, and each invoke call runs that action once
 * and returns Unit. Both fields are final, so an instance can be invoked repeatedly and calls the
 * action again on every run.
 */
package app.nortavik;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Deferred call that runs the captured action; the variant only tells instances apart.
 */
public final class DelayedActionInvoker implements Function0 {
    public final int variant;
    /**
     * Stored as given with no null check here; a null action only fails later, when invoke reaches
     * a branch that calls it directly.
     */
    public final Function0 action;

    public DelayedActionInvoker(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        // The action's own return value is discarded, so callers always get Unit whichever branch
        // runs.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            // Variants 6 and 9 accept a null action and then do nothing; every other variant needs
            // a non-null action or throws.
            case 6: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                // Returning here gives the same Unit result as the shared return below.
                return Unit.INSTANCE;
            }
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                this.action.invoke();
                break;
            case 18:
                this.action.invoke();
                break;
            case 19:
                this.action.invoke();
                break;
            case 20:
                this.action.invoke();
                break;
            // Any variant outside 0 to 20, for example 42, lands here and calls the action
            // directly, so a null action throws here as well.
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
