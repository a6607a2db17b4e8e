/*
 * Frame for isLocationAvailable that keeps an int step across the pause; invokeSuspend calls the
 * static form with the owner first.
 */
package app.deposit7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for DynamicFormViewModel.isLocationAvailable.
public final class DepositValidateState extends ContinuationImpl {

    public final DynamicFormViewModel owner;

    public Object result;

    public int stateFlags;

    public int step;

    public DepositValidateState(DynamicFormViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The top bit is set so isLocationAvailable reuses this frame.
        stateFlags |= 0x80000000;
        return DynamicFormViewModel.isLocationAvailable(owner, this);
    }
}
