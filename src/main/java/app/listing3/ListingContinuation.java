package app.listing3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.discovery.listing.ListingLoader;

/**
 * Suspension state for a call to ListingLoader.load, which receives this object back when resumed.
 */
public final class ListingContinuation extends ContinuationImpl {
    public final ListingLoader listing;
    public Object result;
    public int label;

    public ListingContinuation(ListingLoader listing, ContinuationImpl continuation) {
        super(continuation);
        this.listing = listing;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so load reads its saved state instead
        // of starting again.
        label |= Integer.MIN_VALUE;
        // Passing this object back lets load continue from the stored label and result.
        return listing.load(this);
    }
}
