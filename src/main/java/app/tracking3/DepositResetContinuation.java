/*
 * Resume state for GenericDelegate.trackHistoricalReportError with a UserTrackingManager slot and
 * two String slots. invokeSuspend records the incoming result, flags label and calls
 * trackHistoricalReportError with null as its first argument and this object.
 */
package app.tracking3;

import accessibility.touchexploration.UserTrackingManager;

import app.ads3.GenericDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositResetContinuation extends ContinuationImpl {
    public UserTrackingManager L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final GenericDelegate this$0;

    public DepositResetContinuation(GenericDelegate genericDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = genericDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set, lower bits unchanged, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackHistoricalReportError(null, this);
    }
}
