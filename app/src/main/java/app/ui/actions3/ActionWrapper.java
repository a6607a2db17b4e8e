/*
 * Adapts a no-argument callback into a Function0 whose invoke result depends on an integer kind
 * fixed at construction. The constructor stores kind and action once, and each invoke call
 * switches on kind, runs action and returns either Unit or Boolean.TRUE. Nothing is cached between
 * calls, so repeated invokes rerun action each time.
 */
package app.ui.actions3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves many call sites; kind selects the branch and action is the callback run.
 */
public final class ActionWrapper implements Function0 {
    /**
     * Not checked for null when stored; a null action only fails later, when invoke runs a kind
     * other than 6.
     */
    public final Function0 action;
    /**
     * Not range-checked; any value outside 0 to 28, such as -1 or 29, is handled by the default
     * branch.
     */
    public final int kind;

    /**
     * Both fields are final, so an instance keeps the same branch and callback for its whole life.
     */
    public ActionWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Exceptions thrown by action propagate unchanged, and no result is returned in that case.
     */
    @Override
    public final Object invoke() {
        // Every branch except 4 and 6 runs action and returns Unit; unknown kinds fall to default
        // and behave the same.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                // Kind 4 alone returns Boolean.TRUE, so its callers can treat the call as handled.
                return Boolean.TRUE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                // Kind 6 alone tolerates a null action; every other kind throws
                // NullPointerException when action is null.
                Function0 action = this.action;
                if (action == null) {
                    // With no action, break skips to the return after the switch, so the result is
                    // still Unit.
                    break;
                } else {
                    action.invoke();
                    break;
                }
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // For example, kind 29 runs action and returns Unit, exactly like kind 0.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
        // Only kind 6 reaches this line; every other branch returns inside the switch.
        return Unit.INSTANCE;
    }
}
