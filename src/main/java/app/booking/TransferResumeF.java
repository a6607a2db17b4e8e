/*
 * Resume state for BookingRepositoryImpl.getBookings: invokeSuspend stores the delivered value and
 * calls getBookings again.
 */
package app.booking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferResumeF extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookingRepositoryImpl this$0;

    public TransferResumeF(BookingRepositoryImpl this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Here the continuation is the first argument, ahead of the two nulls.
        return this.this$0.getBookings(this, null, null);
    }
}
