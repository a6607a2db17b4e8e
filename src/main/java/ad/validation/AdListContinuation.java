/*
 * Continuation that resumes RealEstateVehicleFilter.isValid. invokeSuspend saves the resumed value
 * in result, sets the high bit of continuationFlags as the resumption marker, and re-enters
 * isValid with a null ad and itself.
 */
package ad.validation;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdListContinuation extends ContinuationImpl {
    public List list;
    public Object result;
    public int continuationFlags;
    public final RealEstateVehicleFilter filter;

    public AdListContinuation(RealEstateVehicleFilter realEstateVehicleFilter, ContinuationImpl continuationImpl1) {
        super(continuationImpl1);
        filter = realEstateVehicleFilter;
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.filter.isValid(null, this);
    }
}
