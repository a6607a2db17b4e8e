/*
 * Continuation for RealEstateDataAdapter's suspending updateExtendedGarleVelItem call. On resume
 * it stores the result, sets the sign bit of state and calls updateExtendedGarleVelItem again with
 * itself.
 */
package resume;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.pipeline.RealEstateDataAdapter;
import stdlib.Result;

public final class ResumeStepUpdate extends ContinuationImpl {
    public final RealEstateDataAdapter service;
    public Object result;
    public int state;

    public ResumeStepUpdate(RealEstateDataAdapter service, ContinuationImpl delegate) {
        super(delegate);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= 0x80000000;
        Object outcome = service.updateExtendedGarleVelItem(null, this);
        // A suspension marker passes through unchanged, while a finished value is wrapped in a new
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
