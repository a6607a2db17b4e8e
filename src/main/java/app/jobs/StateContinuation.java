/*
 * Resumption frame for awaitValue on DalroTixRepositoryImpl. invokeSuspend stores the incoming
 * result, sets label's high bit, and calls awaitValue(this) again.
 */
package app.jobs;

import Qd0.n_2;
import app.ads.actions.DalroTixRepositoryImpl;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DalroTixRepositoryImpl owner;

    public StateContinuation(DalroTixRepositoryImpl dalroTixRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = dalroTixRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as resumed
        this.label |= 0x80000000;
        Object value = this.owner.awaitValue(this);
        // The suspension marker is handed back untouched so the caller suspends too; a real value
        // is passed into a new n_2 before returning.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new n_2(value);
    }
}
