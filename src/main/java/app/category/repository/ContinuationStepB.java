/*
 * Saved frame for a suspended findCategoryInTree call, keeping the string argument in its own
 * field across the suspension.
 */
package app.category.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending CategoryRepository.findCategoryInTree call.
 */
public final class ContinuationStepB extends ContinuationImpl {

    public int state;

    public Object result;

    public String argument;

    public ContinuationStepB(CategoryRepository repo, ContinuationImpl completion) {
        super(completion);
        this.repository = repo;
    }

    public final CategoryRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The string parameter is passed as null here; the saved argument stays in this object,
        // which goes in as the continuation.
        return repository.findCategoryInTree(null, this);
    }
}
