/*
 * Suspension state for SearchListingLoader.loadHomePage. On resume it keeps the value in result,
 * sets bit 31 of stateBits and calls loadHomePage again with itself as the continuation.
 */
package app.listing.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListingRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SearchListingLoader owner;

    public ListingRefreshContinuation(SearchListingLoader searchListingLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchListingLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadHomePage(this);
    }
}
