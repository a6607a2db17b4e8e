/*
 * Suspended state for AdPricingRepository.buildPriceItem. Resuming stores the value in result,
 * sets the top bit of state and calls buildPriceItem again with two nulls and this object. The
 * bumpFilter and bumpSort fields are not set in this class.
 */
package app.adoptions6;

import ad.options2.AdIdentifiers;
import ad.options2.AdOptionsOutOfSubscriptionQuotaNotIncluded;
import ad.pricing2.AdPricingRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BumpContinuation extends ContinuationImpl {
    public AdOptionsOutOfSubscriptionQuotaNotIncluded bumpFilter;
    public AdIdentifiers bumpSort;
    public final AdPricingRepository owner;
    public Object result;
    public int state;

    public BumpContinuation(AdPricingRepository adPricingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adPricingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildPriceItem(null, null, this);
    }
}
