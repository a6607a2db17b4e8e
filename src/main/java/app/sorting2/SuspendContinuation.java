/*
 * Keeps the resume state of a suspended PreferencesRepository.loadSortOrder call. invokeSuspend
 * stores the delivered value in result, then re-enters loadSortOrder with this object.
 */
package app.sorting2;

import app.feature.search.PreferencesRepository;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PreferencesRepository this$0;

    public SuspendContinuation(PreferencesRepository preferencesRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = preferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed over the existing resume point instead of replacing it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSortOrder(this);
    }
}
