/*
 * Resume state for DelegateBridge.fetchHostHolidayAds: invokeSuspend stores the delivered value
 * and calls that method again with only this continuation.
 */
package app.booking;

import app.bridge3.DelegateBridge;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferResumeH extends ContinuationImpl {
    public Object result;
    public int label;
    public final DelegateBridge this$0;

    public TransferResumeH(DelegateBridge this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets bit 31 and keeps the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchHostHolidayAds(this);
    }
}
