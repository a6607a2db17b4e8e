/*
 * Suspension state for SearchListingLoader.collectAds. Resuming stores the value in result, sets
 * the sign bit in stateBits and calls collectAds again with this object.
 */
package app.listing.content;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListingTypeContinuation extends ContinuationImpl {
    /**
     * items and state are public and are not touched in this class.
     */
    public List items;
    public ListingState state;
    public Object result;
    public int stateBits;
    public final SearchListingLoader owner;

    public ListingTypeContinuation(SearchListingLoader searchListingLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchListingLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.collectAds(this);
    }
}
