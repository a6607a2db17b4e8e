/*
 * With no arguments, the lambda hands a value derived from the captured enabled flag to the
 * captured onToggle callback, and caseIndex picks the derivation. Most indices, and any index
 * outside 0 to 25, send the negated flag. Index 9 wraps that negation in a ToggleEnabledAction, 11
 * may send false or nothing, and 12 and 13 forward the flag as captured. All fields are final, so
 * repeated calls on one instance send the same value, and each call returns Unit.
 */
package app.compose;

import dashboard.ad.action.ToggleEnabledAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback lambda that passes a captured boolean state, usually negated,
 * to the captured callback.
 */
public final class ToggleLambda implements Function0 {

    /** Selects which call site this lambda stands for. */
    public final int caseIndex;

    /** Lambda capture: boolean state at the time of composition. */
    public final boolean enabled;

    /** Lambda capture: callback to invoke with the resulting state. */
    public final Function1 onToggle;

    /**
     * The callback comes before the flag here, unlike the field order, and caseIndex decides which
     * branch of invoke runs.
     */
    public ToggleLambda(int caseIndex, Function1 onToggle, boolean enabled) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    /**
     * Invokes the captured callback with the state selected by {@link #caseIndex}.
     *
     * @return [Unit] as specified by the Kotlin lambda signature.
     */
    @Override
    public final Object invoke() {
        // Each call reads only the final fields, so invoking the lambda twice does not flip the
        // value twice; both calls send the same result.
        switch (caseIndex) {
            case 0: {
                // Example: enabled true gives Boolean.FALSE. Autoboxing is needed because
                // Function1.invoke takes an Object.
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 1: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 2: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 3: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 4: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 5: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 6: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 7: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 8: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 9: { // wraps the negated state in an action object
                // The callback receives a ToggleEnabledAction instead of a Boolean; with enabled
                // false, the action is built with true.
                ToggleEnabledAction action = new ToggleEnabledAction(!enabled);
                onToggle.invoke(action);
                break;
            }
            case 10: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 11: { // sends false only when the state is currently on
                Boolean enabled = false;
                if (this.enabled) {
                    onToggle.invoke(enabled);
                }
                // This branch returns directly instead of breaking, with the same Unit result;
                // when enabled is false, onToggle is never called.
                return Unit.INSTANCE;
            }
            case 12: { // passes the state without negation
                // Example: enabled true reaches the callback as true.
                Boolean enabled = this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 13: { // passes the state without negation
                Boolean enabled = this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 14: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 15: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 16: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 17: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 18: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 19: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 20: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 21: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 22: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 23: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 24: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            case 25: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
            // Any caseIndex outside 0 to 25, negative ones included, lands here and negates like
            // the common branches.
            default: {
                Boolean enabled = !this.enabled;
                onToggle.invoke(enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Creates the lambda for case 11, which sends {@code false} only when
     * the captured state is on.
     */
    public ToggleLambda(Function1 onToggle, boolean enabled) {
        // No caseIndex parameter exists here, so this constructor can only build the branch that
        // sends false or skips the call.
        this.caseIndex = 11;
        this.enabled = enabled;
        this.onToggle = onToggle;
    }
}
