/*
 * Suspension state for TypedLoader.load. Resuming saves the value, sets label's sign bit to mark a
 * resumption and calls load with itself, returning whatever it returns.
 */
package app.paymentflow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final TypedLoader owner;

    public OwnerContinuation(TypedLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = this.owner.load(this);
        return outcome;
    }
}
