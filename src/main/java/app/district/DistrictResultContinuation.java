/*
 * Resumption frame for findResult on a DistrictRepository; on resume it records the result and
 * re-invokes findResult with itself.
 */
package app.district;

import core.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.district.DistrictRepository;
import app.coroutine4.CoroutineState;

public final class DistrictResultContinuation extends ContinuationImpl {
    public int label;
    public final DistrictRepository repository;
    public Object result;

    public DistrictResultContinuation(DistrictRepository districtRepository, Continuation continuation) {
        super(continuation);
        repository = districtRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the frame as resumed through label's sign bit.
        label |= Integer.MIN_VALUE;
        Object findResult = repository.findResult(null, this);
        // The suspension marker passes through untouched; any finished value is wrapped in a new
        // Result for the caller.
        return findResult == CoroutineState.COROUTINE_SUSPENDED ? findResult : new Result(findResult);
    }
}
