/*
 * Suspension state for Dac7Eligibility.isEligible. Besides result and label, it has currency and
 * price slots that are kept across suspensions.
 */
package app.payment3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ewallet.parcel.MeltaRexContent;
import fr.ixvator.core.Price;

public final class PriceContinuation extends ContinuationImpl {

    public MeltaRexContent currency;

    public Price price;

    public Object result;

    public int label;

    public final Dac7Eligibility owner;

    public PriceContinuation(Dac7Eligibility owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags label with the sign bit, then re-enters isEligible with a null argument and this
        // object as the continuation.
        this.label |= 0x80000000;
        Object outcome = this.owner.isEligible(null, this);
        return outcome;
    }
}
