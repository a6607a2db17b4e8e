/*
 * Holds suspended-call state for MultiTaskRepository.fetchAvailableMonths. Resuming it saves the
 * result and calls that method again with this object.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of MultiTaskRepository.fetchAvailableMonths.
 */
public final class MaybeSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MultiTaskRepository repository;

    public MaybeSuspendContinuation(MultiTaskRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label. Under Kotlin's suspend convention, this marks re-entry as a
        // resumption rather than a new call.
        this.label |= 0x80000000;
        return this.repository.fetchAvailableMonths(this);
    }

}
