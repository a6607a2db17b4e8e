/*
 * Zero-argument callback that calls onDismiss, then passes the stored checkbox to
 * onCheckboxChange, and returns Unit. Both branches of the variant switch make the same two calls
 * in the same order, so the value of variant does not change the outcome.
 */
package app.policy2;

import com.fenlelia.libraries.policiesselection.Policy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PolicyCheckboxAction implements Function0 {
    public final int variant;
    public final Function0 onDismiss;
    public final Function1 onCheckboxChange;
    public final Policy.Checkbox checkbox;

    public PolicyCheckboxAction(int variant, Policy.Checkbox checkbox, Function0 onDismiss, Function1 onCheckboxChange) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.onCheckboxChange = onCheckboxChange;
        this.checkbox = checkbox;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Dismissal runs first. If onDismiss throws, onCheckboxChange is not reached.
                this.onDismiss.invoke();
                this.onCheckboxChange.invoke(this.checkbox);
                break;
            default:
                this.onDismiss.invoke();
                this.onCheckboxChange.invoke(this.checkbox);
                break;
        }
        return unit;
    }
}
