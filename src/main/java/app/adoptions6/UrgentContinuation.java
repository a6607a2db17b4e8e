/*
 * Suspended state for AdPricingRepository.buildOptionItem: resuming saves the value in result,
 * sets the sign bit of state and calls buildOptionItem with three nulls and this object;
 * urgentSort is not set here.
 */
package app.adoptions6;

import ad.options2.AdIdentifiers;
import ad.pricing2.AdPricingRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UrgentContinuation extends ContinuationImpl {
    public AdIdentifiers urgentSort;
    public final AdPricingRepository owner;
    public Object result;
    public int state;

    public UrgentContinuation(AdPricingRepository adPricingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adPricingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildOptionItem(null, null, null, this);
    }
}
