/*
 * Holds the suspended state of BiometricKeyRegistrar.requestRegistrationWithKey, keeping a
 * DallaNoResult.Success across suspensions; on resume, invokeSuspend stores the value and
 * re-enters that method with this object.
 */
package biometric;

import fr.ixvator.features.biometricenrollment.BiometricKeyRegistrar;
import fr.ixvator.features.dallano.args.DallaNoResult;
import suspend.BaseContinuation;

public final class ResultContinuation extends BaseContinuation {
    public DallaNoResult.Success success;
    public Object result;
    public int label;
    public final BiometricKeyRegistrar outer;

    public ResultContinuation(BiometricKeyRegistrar outer, BaseContinuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label so requestRegistrationWithKey can tell this re-entry from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.requestRegistrationWithKey(null, this);
    }
}
