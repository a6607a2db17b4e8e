/*
 * Saved frame for a suspended getCategories call: when resumed, it stores the delivered value and
 * passes itself back into the repository method.
 */
package app.category.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending CategoryRepository.getCategories call.
 */
public final class ContinuationStepA extends ContinuationImpl {

    public int state;

    public Object result;

    public ContinuationStepA(CategoryRepository repo, ContinuationImpl completion) {
        super(completion);
        this.repository = repo;
    }

    public final CategoryRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, so the other bits of state keep their value.
        this.state |= Integer.MIN_VALUE;
        return repository.getCategories(this);
    }
}
