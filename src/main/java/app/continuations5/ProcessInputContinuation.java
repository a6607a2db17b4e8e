package app.continuations5;

import Qd0.n_2;

import Yd0.c_2;

import app.ads.tracking.ApiCallWrapper;

/**
 * Suspend state for the platform data store access check, resumed with null origin arguments.
 */
public final class ProcessInputContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApiCallWrapper target;

    public ProcessInputContinuation(ApiCallWrapper target, c_2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object originGivesAccessToPlatformDataStoreService = this.target.originGivesAccessToPlatformDataStoreService(null, null, this);
        // The suspension marker is returned unchanged so the coroutine stays parked; otherwise the
        // result is wrapped.
        if (originGivesAccessToPlatformDataStoreService == Xd0.a_2.COROUTINE_SUSPENDED) {
            return originGivesAccessToPlatformDataStoreService;
        }
        return new n_2(originGivesAccessToPlatformDataStoreService);
    }
}
