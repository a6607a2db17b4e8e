/*
 * Resume state for BookingRepositoryImpl.getBooking. Two String fields survive a suspension, and
 * invokeSuspend calls getBooking again with two nulls and this continuation.
 */
package app.booking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferNamedResume extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final BookingRepositoryImpl this$0;

    public TransferNamedResume(BookingRepositoryImpl this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getBooking(null, null, this);
    }
}
