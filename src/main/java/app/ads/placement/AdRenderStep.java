/*
 * Continuation for WrappedDelegate's suspending fetchLocationModel call; on resume it stores the
 * incoming result, flags state and calls fetchLocationModel again with itself.
 */
package app.ads.placement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.text.emoji.WrappedDelegate;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import stdlib.Result;

public final class AdRenderStep extends ContinuationImpl {
    public final WrappedDelegate service;
    public Object result;
    public int state;

    public AdRenderStep(WrappedDelegate service, ContinuationImpl delegate) {
        super(delegate);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= 0x80000000;
        Object outcome = service.fetchLocationModel(null, this);
        // A suspension marker is passed up unchanged, and any finished value is wrapped in a new
        // Result, so callers can tell the two apart.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
