package app.realestate.zensatix;

import base.Result;
import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ads3.AdFormCoordinator;

/**
 * Continuation for fetchZensaTix: keeps the resume value and the state label between
 * suspensions.
 */
public final class SuspendResultContinuation extends ContinuationImpl
{
    public int label;

    public Object result;

    public final AdFormCoordinator delegate;

    public SuspendResultContinuation(final AdFormCoordinator adFormCoordinator, final ContinuationImpl continuation) {
        super(continuation);
        this.delegate = adFormCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so fetchZensaTix continues from the
        // stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        result = delegate.fetchZensaTix(null, this);
        // A suspended call is passed up unchanged. Only a finished value is wrapped in a Result.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
