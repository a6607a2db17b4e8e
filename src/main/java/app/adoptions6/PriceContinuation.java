/*
 * Suspended state for AdPricingRepository.buildPriceForAccount; the minPrice and maxPrice fields
 * are not set in this class. Resuming stores the value, sets the top bit of state and calls
 * buildPriceForAccount again with two nulls and this object.
 */
package app.adoptions6;

import ad.pricing2.AdPricingRepository;
import fr.ixvator.core.Price;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceContinuation extends ContinuationImpl {
    public Price maxPrice;
    public Price minPrice;
    public Object result;
    public final AdPricingRepository owner;
    public int state;

    public PriceContinuation(AdPricingRepository adPricingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adPricingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildPriceForAccount(null, null, this);
    }
}
