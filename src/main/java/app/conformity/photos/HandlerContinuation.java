/*
 * Holds the paused state of ApplicationsRepository.downloadFile. On resume it stores the result
 * and calls downloadFile again with itself, which continues from the saved label.
 */
package app.conformity.photos;

import app.jobapplications.ApplicationsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApplicationsRepository this$0;

    public HandlerContinuation(ApplicationsRepository applicationsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = applicationsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells downloadFile that this object is being resumed, so it reuses it
        // instead of wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadFile(null, this);
    }
}
