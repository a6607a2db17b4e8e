/*
 * Holds suspended-call state for MultiTaskRepository.fetchConsumptions. Resuming it stores the
 * incoming result and re-enters that method with this object as the continuation.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.LocalDate;

/**
 * Continuation of MultiTaskRepository.fetchConsumptions.
 */
public final class DateSuspendContinuation extends ContinuationImpl {

    public LocalDate date;
    public Object result;
    public int label;
    public final MultiTaskRepository repository;

    public DateSuspendContinuation(MultiTaskRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry. Under Kotlin's suspend convention, this
        // marks a resumed call rather than a fresh one.
        this.label |= 0x80000000;
        return this.repository.fetchConsumptions(0, 0, this);
    }
}
