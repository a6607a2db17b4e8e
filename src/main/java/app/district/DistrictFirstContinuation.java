/*
 * Resumption frame for findFirst on a DistrictRepository; resuming stores the result and calls
 * findFirst again with this frame.
 */
package app.district;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.district.DistrictRepository;

public final class DistrictFirstContinuation extends ContinuationImpl {
    public int label;
    public final DistrictRepository repository;
    public Object result;

    public DistrictFirstContinuation(DistrictRepository districtRepository, Continuation continuation) {
        super(continuation);
        repository = districtRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags label with its sign bit, keeping its lower bits, before re-entering.
        label |= Integer.MIN_VALUE;
        return repository.findFirst(null, this);
    }
}
