/*
 * Keeps the last result and a label across a suspension of
 * BiometricEnrollmentPolicy.shouldProposeBiometricEnrollment2, and calls that method again with
 * itself when resumed.
 */
package fr.ixvator.features.dallano.validatecode;

import kotlin.coroutines.Continuation;

public final class FlagCheckContinuation extends app.coroutine2.Continuation {
    public final BiometricEnrollmentPolicy owner;
    public Object result;
    public int label;

    public FlagCheckContinuation(BiometricEnrollmentPolicy biometricEnrollmentPolicy, Continuation continuation) {
        super(continuation);
        this.owner = biometricEnrollmentPolicy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its other bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldProposeBiometricEnrollment2(null, null, false, this);
    }
}
