/*
 * Saved coroutine frame for a suspended GenericDelegate.loadFormDataByVariant call. It keeps only
 * the resumed result and the state label.
 */
package app.ads9;

import app.ads3.GenericDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Suspension label; the sign bit is set while a resume is in progress.
     */
    public int state;
    public final GenericDelegate delegate;

    public AdContinuation(GenericDelegate delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the state machine resumes from this frame.
        this.state = this.state | Integer.MIN_VALUE;
        // Hands this frame back as the continuation, so the call can read the flagged label and
        // the stored result.
        return this.delegate.loadFormDataByVariant(this);
    }
}
