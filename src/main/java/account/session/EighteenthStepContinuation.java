/*
 * Paused state of BiometricRepository.requestBiometricsChange; resuming keeps the incoming value
 * in result and re-enters the method with null and this object.
 */
package account.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EighteenthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BiometricRepository owner;

    public EighteenthStepContinuation(final BiometricRepository owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit set: this call is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestBiometricsChange(null, this);
    }
}
