/*
 * Saved frame for a suspended getCategoryById call; resuming records the result and calls the
 * repository again with this object.
 */
package app.category.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending CategoryRepository.getCategoryById call.
 */
public final class ContinuationStepC extends ContinuationImpl {
    
    public int state;
    
    public Object result;
    
    public String argument;
    
    public ContinuationStepC(CategoryRepository repo, Continuation completion) {
        super(completion);
        this.repository = repo;
    }
    
    public final CategoryRepository repository;
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the same bit pattern as Integer.MIN_VALUE, so only the sign bit is added
        // to state and its lower bits stay as they were.
        this.state |= 0x80000000;
        return repository.getCategoryById(null, this);
    }
}
