/*
 * Keeps the paused state of SavedSearchRepository.enableNotifications and resumes it:
 * invokeSuspend records the delivered value, flags label, and calls enableNotifications again with
 * null, false and this object.
 */
package continuations;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.savedsearch5.SavedSearchRepository;

public final class EnableNotificationsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SavedSearchRepository repository;

    public EnableNotificationsContinuation(SavedSearchRepository savedSearchRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = savedSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending method
        this.label |= Integer.MIN_VALUE;
        Object enableNotifications = this.repository.enableNotifications(null, false, this);
        // The suspension marker passes through untouched; every other value comes back wrapped in
        // a Result.
        return enableNotifications == CoroutineSingletons.COROUTINE_SUSPENDED ? enableNotifications : new Result(enableNotifications);
    }
}
