/*
 * Holds a UserTrackingManager, two Strings, the last result and a label between calls for
 * GenericDelegate.trackHistoricalReportTooltip. When resumed it stores the result, flags label and
 * re-enters that method with this object.
 */
package app.tracking3;

import accessibility.touchexploration.UserTrackingManager;

import app.ads3.GenericDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositRefreshContinuation extends ContinuationImpl {
    public UserTrackingManager L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final GenericDelegate this$0;

    public DepositRefreshContinuation(GenericDelegate genericDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = genericDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE turns on the sign bit; label 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackHistoricalReportTooltip(this);
    }
}
