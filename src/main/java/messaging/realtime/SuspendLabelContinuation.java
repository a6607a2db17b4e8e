/*
 * Resumes RealTimeSyncUseCase.start after a suspension. invokeSuspend records the delivered value
 * and calls start again on the same use case, passing itself.
 */
package messaging.realtime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link RealTimeSyncUseCase#start}.
 */
public final class SuspendLabelContinuation extends ContinuationImpl {

    public final RealTimeSyncUseCase holder;

    public int label;

    public Object result;

    public SuspendLabelContinuation(RealTimeSyncUseCase holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit set for the resume; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.holder.start(this);
    }

}
