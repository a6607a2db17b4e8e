/*
 * Resumes DelegateBridge.fetchLeadStats. It records the value it was resumed with, sets the
 * resuming bit on its label and calls fetchLeadStats with itself. The method's result is returned
 * unchanged when it is the suspension marker, and wrapped in n_2 otherwise.
 */
package app.continuations5;

import Qd0.n_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.bridge3.DelegateBridge;

public final class LoadSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DelegateBridge target;

    public LoadSettingsContinuation(DelegateBridge target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower label bits as they were.
        this.label |= Integer.MIN_VALUE;
        Object fetchLeadStats = this.target.fetchLeadStats(this);
        if (fetchLeadStats == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchLeadStats;
        }
        return new n_2(fetchLeadStats);
    }
}
