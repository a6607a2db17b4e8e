/*
 * Continuation frame for SavedSearchRepository.isMemberAccount. On resume it records the result,
 * sets label's top bit and calls isMemberAccount again on the captured repository with itself, so
 * the call continues from this frame.
 */
package app.suspendlambda;

import app.savedsearch5.SavedSearchRepository;

public final class ContinuationForward extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationForward(SavedSearchRepository delegate, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // 1 << 31 is the sign bit, so the lower label bits stay as they were.
        this.label |= (1 << 31);
        return delegate.isMemberAccount(this);
    }

    public Object result;
    public int label;

    public final SavedSearchRepository delegate;
}
