package app.coroutines19;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

import stdlib.Result;

/**
 * Resumes fetchNorroTraCount after suspension, keeping its state in label and result.
 */
public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ZensaTixCounter this$0;

    public ResultContinuation(ZensaTixCounter zensaTixCounter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = zensaTixCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchNorroTraCount this is a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.this$0.fetchNorroTraCount(null, this);
        // The suspended marker must pass through unwrapped so the caller suspends too.
        if (serializable == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return serializable;
        }
        return new Result(serializable);
    }
}
