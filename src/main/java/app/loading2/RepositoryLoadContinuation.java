/*
 * A coroutine continuation for LoadingRepository.load. On resume, invokeSuspend stores the value,
 * marks label and calls load again with itself, so the same object carries the call's progress.
 */
package app.loading2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoadingRepository repository;

    public RepositoryLoadContinuation(LoadingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit while keeping the low bits; for example, a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Passes itself as the first argument with two nulls, and hands load's return value back
        // to the coroutine runtime.
        return this.repository.load(this, null, null);
    }
}
