/*
 * Resume state for DalroTixRepositoryImpl.fetchWaitingApprovalBookings: invokeSuspend stores the
 * delivered value and calls that method again with this continuation.
 */
package app.booking;

import app.ads.actions.DalroTixRepositoryImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferResumeC extends ContinuationImpl {
    public Object result;
    public int label;
    public final DalroTixRepositoryImpl this$0;

    public TransferResumeC(DalroTixRepositoryImpl this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object fetchWaitingApprovalBookings = this.this$0.fetchWaitingApprovalBookings(this);
        // A COROUTINE_SUSPENDED marker is passed up unchanged so the caller suspends too. Any
        // other value is boxed in a kotlin.Result before it is returned.
        return fetchWaitingApprovalBookings == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchWaitingApprovalBookings : new Result(fetchWaitingApprovalBookings);
    }
}
