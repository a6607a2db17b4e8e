package app.continuations5;

import Qd0.n_2;

import Yd0.c_2;

import app.text.emoji.WrappedDelegate;

/**
 * Suspend state for fetching consent; the result is wrapped before being returned.
 */
public final class FetchResultContinuation extends c_2 {
    public Object result;
    public int label;
    public final WrappedDelegate target;

    public FetchResultContinuation(WrappedDelegate target, c_2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object consent = this.target.fetchConsent(this);
        // The suspension marker is passed up unwrapped; only a finished value is boxed.
        if (consent == Xd0.a_2.COROUTINE_SUSPENDED) {
            return consent;
        }
        return new n_2(consent);
    }
}
