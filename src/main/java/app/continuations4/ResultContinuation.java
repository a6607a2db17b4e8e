package app.continuations4;

import Qd0.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for BririVexRecompose.execute; label and result carry the state
 * between resumptions.
 */
public final class ResultContinuation extends ContinuationImpl {
    public final BririVexRecompose owner;
    public int label;
    public Object result;

    public ResultContinuation(BririVexRecompose bririVexRecompose, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bririVexRecompose;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(null, this);
        // A finished value is wrapped in Result; the suspend marker is passed through unwrapped.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
