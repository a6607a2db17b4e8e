/*
 * Resumes ApiCallWrapper.originGivesAccessToPlatformDataStoreService. It stores the resume value
 * and marks label with the sign bit. It then calls the method again with two nulls and itself,
 * returning the suspension marker if it suspends, or the answer wrapped in n_2.
 */
package app.continuations5;

import Qd0.n_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ads.tracking.ApiCallWrapper;

public final class ProcessInputContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiCallWrapper target;

    public ProcessInputContinuation(ApiCallWrapper target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Without this bit the target would treat the continuation as new rather than as the one
        // being resumed.
        this.label |= Integer.MIN_VALUE;
        Object originGivesAccessToPlatformDataStoreService = this.target.originGivesAccessToPlatformDataStoreService(null, null, this);
        if (originGivesAccessToPlatformDataStoreService == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return originGivesAccessToPlatformDataStoreService;
        }
        return new n_2(originGivesAccessToPlatformDataStoreService);
    }
}
