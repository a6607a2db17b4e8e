/*
 * Coroutine frame for MultiTaskRepository.fetchRecord. On resume it records the result, flags
 * label, re-enters fetchRecord and wraps any finished value in a kotlin Result.
 */
package continuation;

import app.data.MultiTaskRepository;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link MultiTaskRepository#fetchRecord}; wraps a finished value in a Result. */
public final class RecordResultContinuation extends ContinuationImpl {
    public final MultiTaskRepository delegate;
    public Object result;
    public int label;

    public RecordResultContinuation(MultiTaskRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;

        Object value = delegate.fetchRecord(null, this);
        // COROUTINE_SUSPENDED must pass through unwrapped so the caller sees the call is still
        // pending; wrapped, it would read as a completed Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
