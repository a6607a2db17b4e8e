/*
 * Suspended state for AdPricingRepository.buildPriceRangeItem. Resuming stores the value, sets the
 * sign bit of state without touching its lower bits, and calls buildPriceRangeItem again with two
 * nulls and this object. The highlightFilter and highlightSort fields are not set in this class.
 */
package app.adoptions6;

import ad.options2.AdIdentifiers;
import ad.options2.AdOptionsOutOfSubscriptionQuotaOverflow;
import ad.pricing2.AdPricingRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HighlightContinuation extends ContinuationImpl {
    public AdOptionsOutOfSubscriptionQuotaOverflow highlightFilter;
    public AdIdentifiers highlightSort;
    public final AdPricingRepository owner;
    public Object result;
    public int state;

    public HighlightContinuation(AdPricingRepository adPricingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adPricingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildPriceRangeItem(null, null, this);
    }
}
