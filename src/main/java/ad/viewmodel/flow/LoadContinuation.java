/*
 * Continuation for the static AdGeometryRepository.lookupCityLocation; resuming stores the result
 * and calls it with the held repository, null and itself.
 */
package ad.viewmodel.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public LoadContinuation(final AdGeometryRepository repository, final ContinuationImpl continuation) {
        super(continuation); this.repository = repository;
    }

    @Override public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit and leaves the low bits unchanged, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return AdGeometryRepository.lookupCityLocation(repository, null, this);
    }
    public final AdGeometryRepository repository; public Object result; public int label;
}
