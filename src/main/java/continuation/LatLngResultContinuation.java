/*
 * Coroutine frame for MultiTaskRepository.fetchLatLng. On resume it records the result, flags
 * label, re-enters fetchLatLng and wraps any finished value in a kotlin Result.
 */
package continuation;

import app.data.MultiTaskRepository;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link MultiTaskRepository#fetchLatLng}; wraps a finished value in a Result. */
public final class LatLngResultContinuation extends ContinuationImpl {
    public final MultiTaskRepository delegate;
    public Object result;
    public int label;

    public LatLngResultContinuation(MultiTaskRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;

        Object value = delegate.fetchLatLng(null, this);
        // COROUTINE_SUSPENDED must pass through unwrapped so the caller sees the call is still
        // pending; wrapped, it would read as a completed Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
