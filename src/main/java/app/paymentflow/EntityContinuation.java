/*
 * Suspension state for SellerRepository.fetchSeller. Resuming stores the value, sets label's sign
 * bit as a resume flag and calls fetchSeller again with itself, returning its outcome.
 */
package app.paymentflow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntityContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SellerRepository owner;

    public EntityContinuation(SellerRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = this.owner.fetchSeller(this);
        return outcome;
    }
}
