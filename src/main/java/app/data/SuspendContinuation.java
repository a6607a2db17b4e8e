/*
 * Holds suspended-call state for MultiTaskRepository.fetchPackages. Resuming it saves the result
 * and re-enters that method with this object.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of MultiTaskRepository.fetchPackages.
 */
public final class SuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MultiTaskRepository repository;

    public SuspendContinuation(MultiTaskRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label follows Kotlin's convention for telling a resumption from a
        // fresh call.
        this.label |= 0x80000000;
        return this.repository.fetchPackages(this);
    }
}
