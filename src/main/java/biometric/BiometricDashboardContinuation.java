/*
 * Holds the suspended state of BiometricDashboardViewModel.fetchBiometricState, keeping a
 * dashboard state across suspensions and using label as the resume point. invokeSuspend stores the
 * resumed value and calls fetchBiometricState again with this object.
 */
package biometric;

import fr.ixvator.features.biometricenrollment.BiometricDashboardState;
import fr.ixvator.features.biometricenrollment.BiometricDashboardViewModel;
import suspend.BaseContinuation;

public final class BiometricDashboardContinuation extends BaseContinuation {
    public BiometricDashboardState state;
    public Object result;
    public int label;
    public final BiometricDashboardViewModel outer;

    public BiometricDashboardContinuation(BiometricDashboardViewModel outer, BaseContinuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label so fetchBiometricState can tell this re-entry from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return BiometricDashboardViewModel.fetchBiometricState(this.outer, null, this);
    }
}
