/*
 * Resume state for ServiceDelegate.approveBooking: invokeSuspend stores the delivered value and
 * calls approveBooking again with null and this continuation.
 */
package app.booking;

import app.service2.ServiceDelegate;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferResumeA extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceDelegate this$0;

    public TransferResumeA(ServiceDelegate this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets bit 31 of label and leaves the rest unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.approveBooking(null, this);
    }
}
