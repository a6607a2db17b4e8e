/*
 * Lets loadLocation pause and continue, keeping one untyped token across the suspension;
 * invokeSuspend calls the static form with the owner as first argument.
 */
package app.deposit7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for DynamicFormViewModel.loadLocation.
public final class DepositRetryState extends ContinuationImpl {

    public final DynamicFormViewModel owner;

    public Object result;

    public int stateFlags;

    public Object token;

    public DepositRetryState(DynamicFormViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The top bit tells loadLocation to reuse this frame's saved label.
        stateFlags |= 0x80000000;
        return DynamicFormViewModel.loadLocation(owner, this);
    }
}
