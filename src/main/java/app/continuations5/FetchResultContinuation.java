/*
 * Resumes WrappedDelegate.fetchConsent: it saves the resume value and marks the label as resuming.
 * It then calls fetchConsent with itself and passes through the suspension marker, or else wraps
 * the value in n_2.
 */
package app.continuations5;

import Qd0.n_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.text.emoji.WrappedDelegate;

public final class FetchResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WrappedDelegate target;

    public FetchResultContinuation(WrappedDelegate target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label is what lets fetchConsent tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object consent = this.target.fetchConsent(this);
        if (consent == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return consent;
        }
        // Only a completed, non-suspended value reaches this wrapping.
        return new n_2(consent);
    }
}
