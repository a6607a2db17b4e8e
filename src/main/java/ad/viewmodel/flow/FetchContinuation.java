/*
 * Continuation for AdGeometryRepository.fetchSafeGeometry; on resume it records the result and
 * calls fetchSafeGeometry again, passing null and itself.
 */
package ad.viewmodel.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public FetchContinuation(final AdGeometryRepository repository, final ContinuationImpl continuation) {
        super(continuation); this.repository = repository;
    }

    @Override public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the top bit and keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchSafeGeometry(null, this);
    }
    public final AdGeometryRepository repository; public Object result; public int label;
}
