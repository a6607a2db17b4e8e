/*
 * Paused state of BiometricRepository.registerBiometrics; resuming stores the incoming value and
 * re-enters the method with seven nulls followed by this object.
 */
package account.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeventeenthStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BiometricRepository owner;

    /**
     * super holds the caller's continuation, which receives the final result.
     */
    public SeventeenthStepContinuation(final BiometricRepository owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerBiometrics(null, null, null, null, null, null, null, this);
    }
}
