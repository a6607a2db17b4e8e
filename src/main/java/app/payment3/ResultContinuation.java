/*
 * Suspension state for MultiTaskRepository.fetchUserId that resumes the call with itself and boxes
 * a finished value into a Result.
 */
package app.payment3;

import Qd0.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.data.MultiTaskRepository;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final MultiTaskRepository owner;

    public ResultContinuation(MultiTaskRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = this.owner.fetchUserId(this);
        // COROUTINE_SUSPENDED passes through so the caller keeps waiting. Any other outcome is
        // wrapped, so callers always receive a Result once the call completes.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
