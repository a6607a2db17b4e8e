/*
 * Continuation used by ApplicationsRepository.loadData, carrying a collection, an iterator and
 * five integer fields that nothing here reads or writes. When resumed, it stores the delivered
 * result, flags its label and calls loadData again with itself.
 */
package app.coroutine6;

import app.jobapplications.ApplicationsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendStateContinuation extends ContinuationImpl {
    public Collection collection;
    public Iterator iterator;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public Object result;
    public int label;
    public final ApplicationsRepository owner;

    public SuspendStateContinuation(ApplicationsRepository repository, ContinuationImpl continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the call as resumed through this continuation
        label |= Integer.MIN_VALUE;
        // Re-enters loadData with this continuation as its only argument, and returns whatever
        // that call returns.
        return owner.loadData(this);
    }
}
