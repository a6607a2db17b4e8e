/*
 * Continuation for SearchRequestRepositoryImpl.loadSection: each resume stores the value, flags
 * label and calls loadSection with 0 and itself, returning whatever comes back as is, suspension
 * marker included, with no Result wrapping.
 */
package search.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Compiler-generated CPS coroutine for {@code SearchRequestRepositoryImpl.loadSection()}. */
public final class LoadSectionStateMachine extends ContinuationImpl {

    public int label;
    public final SearchRequestRepositoryImpl repository;
    public Object result;

    public LoadSectionStateMachine(SearchRequestRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.loadSection(0, this);
    }
}
