/*
 * Resumption frame for fetchConfig on ApiServiceRepository. invokeSuspend keeps the resumed
 * result, sets label's high bit, and re-calls fetchConfig with this frame as its only argument.
 */
package app.jobs;

import Qd0.n_2;
import app.data.remote.ApiServiceRepository;

public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ApiServiceRepository source;

    public SourceContinuation(ApiServiceRepository apiServiceRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = apiServiceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as resumed
        this.label |= 0x80000000;
        Object value = this.source.fetchConfig(this);
        // COROUTINE_SUSPENDED must not be wrapped, or the caller would not suspend; any other
        // return value is passed into a new n_2.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new n_2(value);
    }
}
