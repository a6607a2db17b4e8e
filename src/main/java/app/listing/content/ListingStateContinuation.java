/*
 * Suspension state for ListingContentRenderer2.loadListingLayout. invokeSuspend records the
 * resumed value, marks stateBits and calls loadListingLayout again, with null for its first two
 * arguments and this object as the continuation.
 */
package app.listing.content;

import app.category3.AdCategory;
import app.filter.model.Feature2;

import fr.ixvator.libraries.listingmanager.Layout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListingStateContinuation extends ContinuationImpl {
    /**
     * params, layout and tracker are public and are neither read nor written in this class.
     */
    public AdCategory params;
    public Layout layout;
    public Feature2 tracker;
    public Object result;
    public int stateBits;
    public final ListingContentRenderer2 owner;

    public ListingStateContinuation(ListingContentRenderer2 listingContentRenderer2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = listingContentRenderer2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadListingLayout(null, null, this);
    }
}
