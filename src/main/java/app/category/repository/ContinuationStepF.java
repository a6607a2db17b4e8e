/*
 * Saved frame for a suspended getParentCategory call; resuming stores the delivered value in
 * result and calls the owning repository again with this object.
 */
package app.category.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending CategoryRepository.getParentCategory call.
 */
public final class ContinuationStepF extends ContinuationImpl {

    public int state;

    public Object result;

    public ContinuationStepF(CategoryRepository repo, ContinuationImpl completion) {
        super(completion);
        this.owner = repo;
    }

    public final CategoryRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        // The first parameter goes in as null; apart from that, only this object is passed into
        // the repository call.
        return owner.getParentCategory(null, this);
    }
}
