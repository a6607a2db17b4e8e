/*
 * Suspended state for AdPricingRepository.buildDoublePriceItem. Resuming stores the incoming value
 * and calls that method again with two nulls and this object. The filter, sort, query and page
 * fields are not set in this class.
 */
package app.adoptions6;

import ad.options2.AdIdentifiers;
import ad.options2.AdOptionsOutOfBundle;
import ad.pricing2.AdPricingRepository;
import adoptions.ui.PricedItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public PricedItem firstFilter;
    public PricedItem secondFilter;
    public AdOptionsOutOfBundle searchFilter;
    public AdIdentifiers searchSort;
    public final AdPricingRepository owner;
    public String query;
    public Object result;
    public int pageStart;
    public int pageEnd;
    public int state;

    public SearchContinuation(AdPricingRepository adPricingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adPricingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so label 2 becomes Integer.MIN_VALUE + 2.
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildDoublePriceItem(null, null, this);
    }
}
