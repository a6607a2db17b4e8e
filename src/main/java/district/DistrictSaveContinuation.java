/*
 * Keeps resume state for DistrictRepository.getDistrictForFilter; on resume it stores the result,
 * flags the label and calls that method again.
 */
package district;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DistrictSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DistrictRepository repository;

    public DistrictSaveContinuation(DistrictRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Unlike the load continuation, the returned value is not wrapped in a Result; a
        // suspension marker passes straight through.
        return this.repository.getDistrictForFilter(null, this);
    }
}
