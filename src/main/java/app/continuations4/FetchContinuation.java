/*
 * Keeps the suspension state of ApplicationsRepository.sendMessage. On resumption, invokeSuspend
 * stores the delivered value in result and re-enters sendMessage with three nulls and this object.
 */
package app.continuations4;

import Qd0.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.jobapplications.ApplicationsRepository;

public final class FetchContinuation extends ContinuationImpl {
    public final ApplicationsRepository fetcher;
    public int label;
    public Object result;

    public FetchContinuation(ApplicationsRepository applicationsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = applicationsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.fetcher.sendMessage(null, null, null, this);
        // COROUTINE_SUSPENDED passes through so that the caller suspends as well, and any finished
        // outcome is boxed in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
