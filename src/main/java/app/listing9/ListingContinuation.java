/*
 * Suspended state for ListingTypeMapper.mapListingType: resuming saves the value in result, sets
 * the sign bit of state and calls mapListingType with null and this object.
 */
package app.listing9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListingContinuation extends ContinuationImpl {
    public Object result;
    public final ListingTypeMapper outer;
    public int state;

    public ListingContinuation(ListingTypeMapper mapper, ContinuationImpl continuation) {
        super(continuation);
        this.outer = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.mapListingType(null, this);
    }
}
