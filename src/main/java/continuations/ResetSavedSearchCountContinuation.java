/*
 * Keeps the paused state of SavedSearchRepository.resetSavedSearchCount and resumes it:
 * invokeSuspend stores the delivered value in result, flags label, and calls resetSavedSearchCount
 * again with null and this object.
 */
package continuations;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.savedsearch5.SavedSearchRepository;

public final class ResetSavedSearchCountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SavedSearchRepository repository;

    public ResetSavedSearchCountContinuation(SavedSearchRepository savedSearchRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = savedSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending method
        this.label |= Integer.MIN_VALUE;
        Object resetSavedSearchCount = this.repository.resetSavedSearchCount(null, this);
        // COROUTINE_SUSPENDED passes straight through; any other value is wrapped in a Result
        // before it goes back to the caller.
        return resetSavedSearchCount == CoroutineSingletons.COROUTINE_SUSPENDED ? resetSavedSearchCount : new Result(resetSavedSearchCount);
    }
}
