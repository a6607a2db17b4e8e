/*
 * Resumes WrappedDelegate.updateDataConsent. It records the resume value, sets the resuming bit
 * and calls updateDataConsent(false, this). The suspension marker is passed through and any
 * finished value is wrapped in n_2.
 */
package app.continuations5;

import Qd0.n_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.text.emoji.WrappedDelegate;

public final class ToggleStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WrappedDelegate target;

    public ToggleStateContinuation(WrappedDelegate target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is always false on this resume path.
        Object consent = this.target.updateDataConsent(false, this);
        if (consent == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return consent;
        }
        return new n_2(consent);
    }
}
