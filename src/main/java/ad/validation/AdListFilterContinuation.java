/*
 * Continuation that resumes ProRealEstateVehicleFilter.isProEligible. invokeSuspend saves the
 * resumed value in result, sets the high bit of continuationFlags as the resumption marker, and
 * re-enters isProEligible with a null argument and itself.
 */
package ad.validation;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdListFilterContinuation extends ContinuationImpl {
    public List list;
    public Object result;
    public int continuationFlags;
    public final ProRealEstateVehicleFilter filter;

    public AdListFilterContinuation(ProRealEstateVehicleFilter proRealEstateVehicleFilter, ContinuationImpl continuationImpl1) {
        super(continuationImpl1);
        filter = proRealEstateVehicleFilter;
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.filter.isProEligible(null, this);
    }
}
