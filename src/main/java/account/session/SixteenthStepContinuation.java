/*
 * Paused state of BiometricRepository.hasBiometricsRegistered; resuming saves the incoming value
 * and re-enters the method with this object first, then null and false.
 */
package account.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SixteenthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BiometricRepository owner;

    public SixteenthStepContinuation(final BiometricRepository owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit set so the method treats this as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasBiometricsRegistered(this, null, false);
    }
}
