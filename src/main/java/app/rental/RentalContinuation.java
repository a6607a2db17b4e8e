/*
 * Saved coroutine frame for a suspended ApiRepositoryAdapter.checkAdmission call. It keeps an
 * extra adapter reference, lease, next to the result and label.
 */
package app.rental;

import app.media.processing.ApiRepositoryAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RentalContinuation extends ContinuationImpl {
    /**
     * No code in this class sets this field; it is distinct from the final repository, which
     * receives the resumed call.
     */
    public ApiRepositoryAdapter lease;
    public Object result;
    public int state;
    public final ApiRepositoryAdapter repository;

    public RentalContinuation(ApiRepositoryAdapter repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the state machine resumes from this frame.
        this.state = this.state | Integer.MIN_VALUE;
        // Both leading arguments are null; on resume the call relies on the label and result held
        // in this frame.
        return this.repository.checkAdmission(null, null, this);
    }
}
