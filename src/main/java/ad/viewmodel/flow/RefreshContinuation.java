/*
 * Continuation for AdGeometryRepository.fetchTransportGeometry; resuming stores the result and
 * calls fetchTransportGeometry with two nulls and itself.
 */
package ad.viewmodel.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public RefreshContinuation(final AdGeometryRepository repository, final ContinuationImpl continuation) {
        super(continuation); this.repository = repository;
    }

    @Override public final Object invokeSuspend(Object o) {
        this.result = o;
        // Only the top bit is added, so label 3 becomes 0x80000003 and the lower bits survive.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchTransportGeometry(null, null, this);
    }
    public final AdGeometryRepository repository; public Object result; public int label;
}
