/*
 * Keeps resume state for DistrictRepository.getDistrictByName and re-enters it when resumed,
 * boxing a finished value in a Result.
 */
package district;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class DistrictLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DistrictRepository repository;

    public DistrictLoadContinuation(DistrictRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object;
        this.result = result;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        object = this.repository.getDistrictByName(null, this);
        // A suspension marker goes back unboxed so the caller suspends too. Example: a returned
        // value v becomes new Result(v), while COROUTINE_SUSPENDED is returned as is.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
