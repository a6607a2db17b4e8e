/*
 * Holds the suspended state of BiometricKeyRegistrar.registerBiometric; on resume, invokeSuspend
 * stores the value and calls registerBiometric again with false, null and this object.
 */
package biometric;

import fr.ixvator.features.biometricenrollment.BiometricKeyRegistrar;
import suspend.BaseContinuation;

public final class EnrollmentContinuation extends BaseContinuation {
    public boolean flag;
    public Object result;
    public int label;
    public final BiometricKeyRegistrar outer;

    public EnrollmentContinuation(BiometricKeyRegistrar outer, BaseContinuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label so registerBiometric can tell this re-entry from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.registerBiometric(false, null, this);
    }
}
